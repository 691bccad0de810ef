/*
 * Checks LinksService paging and the position-based duplicate check, both of which ignore
 * soft-deleted links.
 */
package com.talrario.biz.lhk.content;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.Links;
import com.talrario.biz.lhk.service.links.LinksService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LinksServiceTest extends ContextTest {

	@Autowired
	LinksService s;

	Links add(String position, boolean del) {
		Links o = new Links();
		o.setPosition(position);
		o.setDelFlag(del);
		s.insert(o);
		return o;
	}

	@Test
	public void selectByPage() {
		add("1", false);
		add("2", false);
		add("3", true);
		Pagination p = new Pagination();
		p.setLength(1);
		s.selectByPage(new Links(), p);
		assertEquals(2, p.getCount());
		assertEquals(1, p.getDataList().size());
	}

	@Test
	public void isRepeatByPosition() {
		Links a = add("1", false), q = new Links();
		q.setPosition("1");
		// An unsaved query with position 1 matches the live link a.
		assertTrue(s.isRepeat(q));
		a.setPosition("2");
		s.updateByPrimaryKeySelective(a);
		assertEquals("2", s.selectByPrimaryKey(a.getId()).getPosition());
		// After a moves to position 2, it matches only its own row, which is not a repeat.
		assertFalse(s.isRepeat(a));
		add("3", true);
		// Position 1 is now free, and the deleted link at 3 does not count either.
		assertFalse(s.isRepeat(q));
		q.setPosition("3");
		assertFalse(s.isRepeat(q));
	}
}
