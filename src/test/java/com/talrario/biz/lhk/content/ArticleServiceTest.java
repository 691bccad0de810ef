/*
 * Checks ArticleService: paging with category filters, duplicate detection, detail and home lists,
 * and blob-aware queries. Soft-deleted articles stay out of every read checked here. Page results
 * replace an article's category id with a dash-joined path of category names. Some tests store
 * plain strings such as "x" as the category, without creating categories.
 */
package com.talrario.biz.lhk.content;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.Article;
import com.talrario.biz.lhk.model.ArticleCategory;
import com.talrario.biz.lhk.model.ArticleExample;
import com.talrario.biz.lhk.service.article.ArticleCategoryService;
import com.talrario.biz.lhk.service.article.ArticleService;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ArticleServiceTest extends ContextTest {

	@Autowired
	ArticleService s;
	@Autowired
	ArticleCategoryService cs;

	/**
	 * Returns the generated category id, which articles store as their category.
	 */
	String cat(String name, String parent) {
		ArticleCategory c = new ArticleCategory();
		c.setCategoryName(name);
		c.setParent(parent);
		cs.insert(c);
		return c.getId();
	}

	Article add(String cat, boolean del) {
		Article a = new Article();
		a.setCategory(cat);
		a.setContent("body");
		a.setDelFlag(del);
		s.insert(a);
		return a;
	}

	/**
	 * Reads each row's category field after paging and sorts the values, so path order in the page
	 * does not matter.
	 */
	List<String> page(Article q) {
		return s.selectByPage(q, new Pagination()).getDataList().stream().map(o -> ((Article) o).getCategory())
				.sorted().collect(Collectors.toList());
	}

	@Test
	public void pageCategoryPathAndFilters() {
		String r = cat("A", null), c = cat("B", r), g = cat("C", c), gg = cat("D", g);
		add(r, false);
		add(g, false);
		add(gg, false);
		add(c, true);
		// Paths reach back at most two ancestors: D under C under B under A yields "B-C-D". The
		// deleted article under B is missing.
		assertEquals(List.of("A", "A-B-C", "B-C-D"), page(new Article()));
		Article q = new Article();
		q.setInList(List.of(g, gg));
		q.setNotInList(List.of(gg));
		// The in-list keeps C and D, then the not-in-list removes D, leaving only "A-B-C".
		assertEquals(List.of("A-B-C"), page(q));
	}

	@Test
	public void isRepeat() {
		Article a = add("x", false);
		add("y", false);
		// a is alone in category x, so it is not a repeat.
		assertFalse(s.isRepeat(a));
		Article b = add("x", false);
		// b shares a's category and content, so a is now a repeat.
		assertTrue(s.isRepeat(a));
		b.setContent("other");
		// Changing b's content in memory only means no other row matches it: a has different
		// content, and b's own row is skipped.
		assertFalse(s.isRepeat(b));
		b.setDelFlag(true);
		s.updateByPrimaryKeySelective(b);
		// b is saved as deleted, so it no longer counts against a.
		assertFalse(s.isRepeat(a));
	}

	@Test
	public void selectArticleDetail() {
		Article a = add("x", false);
		assertEquals("body", s.selectArticleDetail(a).get(0).getContent());
		// A deleted article yields an empty detail list.
		assertTrue(s.selectArticleDetail(add("x", true)).isEmpty());
	}

	@Test
	public void selectArticleHome() {
		add("x", false);
		add("y", false);
		add("x", true);
		Article q = new Article();
		q.setCategory("x");
		assertEquals(1, s.selectArticleHome(q).size());
		// Without a category filter, both live articles are returned.
		assertEquals(2, s.selectArticleHome(new Article()).size());
	}

	@Test
	public void selectByExampleWithBLOBs() {
		add("x", false);
		add("y", true);
		ArticleExample e = new ArticleExample();
		e.createCriteria().andDelFlagEqualTo(false);
		List<Article> l = s.selectByExampleWithBLOBs(e);
		assertEquals(1, l.size());
		assertEquals("body", l.get(0).getContent());
		// selectByExample leaves the content column unloaded, while the WithBLOBs variant fills
		// it.
		assertNull(s.selectByExample(e).get(0).getContent());
	}
}
