/*
 * Checks AdvertService paging and duplicate detection, where soft-deleted rows (delFlag true) are
 * excluded from both.
 */
package com.talrario.biz.lhk.content;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.Advert;
import com.talrario.biz.lhk.service.advert.AdvertService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdvertServiceTest extends ContextTest {

	@Autowired
	AdvertService s;

	/**
	 * Inserts an advert with only the delete flag set. Saves the advert so its generated id can be
	 * read back.
	 */
	Advert add(boolean del) {
		Advert o = new Advert();
		o.setDelFlag(del);
		s.insert(o);
		return o;
	}

	@Test
	public void selectByPage() {
		add(false);
		add(false);
		add(true);
		Pagination p = new Pagination();
		p.setLength(1);
		s.selectByPage(new Advert(), p);
		// The count covers the two live rows while the page holds one. The deleted row is not
		// counted.
		assertEquals(2, p.getCount());
		assertEquals(1, p.getDataList().size());
	}

	@Test
	public void isRepeat() {
		Advert a = add(false), b = add(false);
		assertTrue(s.isRepeat(a));
		b.setDelFlag(true);
		s.updateByPrimaryKeySelective(b);
		assertTrue(s.selectByPrimaryKey(b.getId()).getDelFlag());
		// Once b is soft-deleted, a has no live match besides itself, so the check does not count
		// a's own row.
		assertFalse(s.isRepeat(a));
		// An unsaved advert with no id matches the live row a.
		assertTrue(s.isRepeat(new Advert()));
	}
}
