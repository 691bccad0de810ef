/*
 * Checks ArticleCategoryService paging and the name-based duplicate check, both of which ignore
 * soft-deleted categories.
 */
package com.talrario.biz.lhk.content;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.ArticleCategory;
import com.talrario.biz.lhk.service.article.ArticleCategoryService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ArticleCategoryServiceTest extends ContextTest {

	@Autowired
	ArticleCategoryService s;

	ArticleCategory add(String name, boolean del) {
		ArticleCategory o = new ArticleCategory();
		o.setCategoryName(name);
		o.setDelFlag(del);
		s.insert(o);
		return o;
	}

	@Test
	public void selectByPage() {
		add("a", false);
		add("b", false);
		add("c", true);
		Pagination p = new Pagination();
		p.setLength(1);
		s.selectByPage(new ArticleCategory(), p);
		assertEquals(2, p.getCount());
		assertEquals(1, p.getDataList().size());
	}

	@Test
	public void isRepeat() {
		// Two live categories share the name "a", so each is a repeat of the other.
		ArticleCategory a = add("a", false), b = add("a", false);
		assertTrue(s.isRepeat(a));
		// A name held by only one live row is not a repeat.
		assertFalse(s.isRepeat(add("b", false)));
		b.setDelFlag(true);
		s.updateByPrimaryKeySelective(b);
		assertTrue(s.selectByPrimaryKey(b.getId()).getDelFlag());
		// With b soft-deleted, a's name is held only by a itself.
		assertFalse(s.isRepeat(a));
	}
}
