package com.talrario.biz.lhk.service.article;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.ArticleCategory;
import com.talrario.biz.lhk.model.ArticleCategoryExample;

/**
 * Service for article categories.
 */
public interface ArticleCategoryService extends GenericService<ArticleCategory, ArticleCategoryExample, String> {

	/** One page of live article categories; the filter argument is not read. */
	Pagination selectByPage(ArticleCategory articleCategory, Pagination pagination);

	/** True if another live row has the same name (the own id is excluded when set). */
	Boolean isRepeat(ArticleCategory articleCategory);
}
