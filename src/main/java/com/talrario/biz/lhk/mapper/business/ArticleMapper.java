/*
 * Extends the generic Article mapper with two lookups that take an Article as their input and one
 * extra ArticleExample-based select beside the inherited ones.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Article;
import com.talrario.biz.lhk.model.ArticleExample;

import java.util.List;

public interface ArticleMapper extends GenericMapper<Article, ArticleExample, String>   { 

	/**
	 * Takes a whole Article rather than a String id, and returns a list even though it is a detail
	 * query.
	 */
	List<Article> selectArticleDetail(Article article);

	List<Article> selectArticleHome(Article article);
	/**
	 * 根据example模板查询文章（包括文章内容）信息
	 * @param example
	 * @return
	 */
	List<Article> selectByExampleWithBLOBs(ArticleExample example);

}
