/*
 * Lists article categories page by page and checks whether a category name is already taken,
 * always ignoring rows marked as deleted. Both methods build an example and run it through the
 * injected category mapper. getGenericMapper gives that same mapper to the inherited generic
 * methods, which the article service also uses to look up categories by key.
 */
package com.talrario.biz.lhk.service.article.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.ArticleCategoryMapper;
import com.talrario.biz.lhk.model.ArticleCategory;
import com.talrario.biz.lhk.model.ArticleCategoryExample;
import com.talrario.biz.lhk.model.base.BaseArticleCategoryExample;
import com.talrario.biz.lhk.service.article.ArticleCategoryService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("articleCategoryService")
public class ArticleCategoryServiceImpl extends
		GenericServiceImpl<ArticleCategory, ArticleCategoryExample, String>
		implements ArticleCategoryService {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(ArticleCategoryServiceImpl.class);

	@Autowired
	private ArticleCategoryMapper articleCategoryMapper;

	@Override
	protected GenericMapper<ArticleCategory, ArticleCategoryExample, String> getGenericMapper() {
		return this.articleCategoryMapper;
	}
	@Override
	public Pagination selectByPage(ArticleCategory articleCategory, Pagination p) {
		ArticleCategoryExample e = new ArticleCategoryExample();
		BaseArticleCategoryExample.Criteria c = e.createCriteria();

		c.andDelFlagEqualTo(false);
		// The total is taken before setPagination so that it counts all undeleted categories, not
		// just the requested page. The page rows are then stored on the same Pagination that is
		// returned.
		int count = articleCategoryMapper.countByExample(e);
		p.setCount(count);
		e.setPagination(p);
		List<ArticleCategory> dataList = articleCategoryMapper.selectByExample(e);
		p.setDataList(dataList);
		return p;
	}

	@Override
	public Boolean isRepeat(ArticleCategory articleCategory) {
		ArticleCategoryExample e = new ArticleCategoryExample();
		BaseArticleCategoryExample.Criteria c = e.createCriteria();
		c.andDelFlagEqualTo(false);
		// A name is a duplicate when another undeleted row has exactly the same categoryName. For
		// example, saving "News" with id "5" while row "8" is also named "News" returns true. When
		// editing row "5" alone, the id exclusion drops it and the result is false.
		c.andCategoryNameEqualTo(articleCategory.getCategoryName());

		if (articleCategory.getId() != null) {
			c.andIdNotEqualTo(articleCategory.getId());
		}
		List<ArticleCategory> list = articleCategoryMapper.selectByExample(e);
		if (list.size() > 0) {
			return true;
		} else {
			return false;
		}
	}
}
