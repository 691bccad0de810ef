/*
 * Declares no methods of its own; ArticleCategory access is entirely inherited from GenericMapper,
 * parameterized with ArticleCategory, ArticleCategoryExample and String.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.ArticleCategory;
import com.talrario.biz.lhk.model.ArticleCategoryExample;

public interface ArticleCategoryMapper extends GenericMapper<ArticleCategory, ArticleCategoryExample, String>   { 

}
