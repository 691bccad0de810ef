/*
 * Lists, checks and fetches articles. In the paged list, each article's category key is replaced
 * with a readable category path. Filtering uses the delete flag plus the optional include and
 * exclude category lists carried on the article argument. After one count query and one page
 * query, each row triggers up to three category lookups through the category service. The detail
 * and home queries are passed straight to custom mapper statements.
 */
package com.talrario.biz.lhk.service.article.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.ArticleMapper;
import com.talrario.biz.lhk.model.Article;
import com.talrario.biz.lhk.model.ArticleCategory;
import com.talrario.biz.lhk.model.ArticleExample;
import com.talrario.biz.lhk.model.base.BaseArticleExample;
import com.talrario.biz.lhk.service.article.ArticleCategoryService;
import com.talrario.biz.lhk.service.article.ArticleService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("articleService")
public class ArticleServiceImpl extends
		GenericServiceImpl<Article, ArticleExample, String> implements
		ArticleService {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(ArticleServiceImpl.class);

	@Autowired
	private ArticleMapper articleMapper;
	
	@Autowired
	private ArticleCategoryService articleCategoryService;

	@Override
	protected GenericMapper<Article, ArticleExample, String> getGenericMapper() {
		return this.articleMapper;
	}

	@Override
	public Pagination selectByPage(Article article, Pagination p) {
		ArticleExample e = new ArticleExample();
		BaseArticleExample.Criteria c = e.createCriteria();
		c.andDelFlagEqualTo(false);
		// Null or empty lists are skipped, so no IN or NOT IN condition is added for them and
		// every category passes that filter.
		if(article.getInList()!=null && article.getInList().size()>0){
			c.andCategoryIn(article.getInList());
		}
		if(article.getNotInList()!=null && article.getNotInList().size()>0){
			c.andCategoryNotIn(article.getNotInList());
		}
		
		
		// The count covers all matching rows because it runs before the pagination is set on the
		// example.
		int count = articleMapper.countByExample(e);	
		p.setCount(count);
		e.setPagination(p);
		List<Article> dataList = articleMapper.selectByExample(e);
		// The category path is built from the child up, with at most three levels. For example,
		// category "Phones" whose parent is "Electronics", whose parent is "Goods", becomes
		// "Goods-Electronics-Phones". Any ancestor above the grandparent is left out. The category
		// field of each returned article then holds this display name instead of the key.
		for(Article art:dataList){
			String name ="";
			ArticleCategory category = articleCategoryService.selectByPrimaryKey(art.getCategory());
			name = category.getCategoryName();
			String parent = category.getParent();
			if(!StringUtils.isEmpty(parent)){
				ArticleCategory parentCategory = articleCategoryService.selectByPrimaryKey(parent);
				name = parentCategory.getCategoryName()+"-"+name;
				parent = parentCategory.getParent();
				if(!StringUtils.isEmpty(parent)){
					ArticleCategory grandparentCategory = articleCategoryService.selectByPrimaryKey(parent);
					name = grandparentCategory.getCategoryName()+"-"+name;
				}
			}
			art.setCategory(name);
		}
		p.setDataList(dataList);		
		return p;
	}

	@Override
	public Boolean isRepeat(Article article) {
		ArticleExample e = new ArticleExample();
		BaseArticleExample.Criteria c = e.createCriteria();
		c.andDelFlagEqualTo(false);
		// An article counts as repeated only when another undeleted article has both the same
		// category and exactly the same content. The id exclusion keeps the article from matching
		// itself when it is edited.
		c.andCategoryEqualTo(article.getCategory());
		c.andContentEqualTo(article.getContent());
		
		if(article.getId() != null){
			c.andIdNotEqualTo(article.getId());
		}
		List<Article> list = articleMapper.selectByExample(e);		
		if(list.size()>0){
			return true;
		} else {
			return false;
		}
	}

	@Override
	public List<Article> selectArticleDetail(Article article) {
		return this.articleMapper.selectArticleDetail(article);
	}

	@Override
	public List<Article> selectArticleHome(Article article) {
		return this.articleMapper.selectArticleHome(article);
	}
	
	@Override
	public List<Article> selectByExampleWithBLOBs(ArticleExample articleExample) {
		return articleMapper.selectByExampleWithBLOBs(articleExample);
	}

}
