/*
 * Query template for article categories by delete flag, by category name, and by excluding one id.
 * Each method appends a condition and returns the group.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for ArticleCategory, with the criteria the services use.
 */
public class BaseArticleCategoryExample extends BaseExample<BaseArticleCategoryExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		/**
		 * With andIdNotEqualTo, finds other categories that use the same name.
		 */
		public Criteria andCategoryNameEqualTo(String value) {
			addCriterion("category_name =", value, "categoryName");
			return this;
		}
	}
}
