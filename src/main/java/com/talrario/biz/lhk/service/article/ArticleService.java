package com.talrario.biz.lhk.service.article;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Article;
import com.talrario.biz.lhk.model.ArticleExample;

import java.util.List;

/**
 * Service for articles.
 */
public interface ArticleService extends GenericService<Article, ArticleExample, String> {

	/** One page of live articles, limited by inList / notInList, each category replaced by its "parent-child" path. */
	Pagination selectByPage(Article article, Pagination pagination);

	/** True if another live row has the same category and content (the own id is excluded when set). */
	Boolean isRepeat(Article article);

	/** The live article with the given id, body included. */
	List<Article> selectArticleDetail(Article article);

	/** Live articles for the home page, of the given category when set. */
	List<Article> selectArticleHome(Article article);

	/** Articles matching the example, body included. */
	List<Article> selectByExampleWithBLOBs(ArticleExample articleExample);
}
