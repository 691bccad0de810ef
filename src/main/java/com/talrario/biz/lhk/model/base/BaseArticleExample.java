/*
 * Query template for articles by delete flag, category, one, any of or none of a list, exact
 * content, and excluding one id. Each method appends a condition and returns the group, such as
 * andDelFlagEqualTo(false).andCategoryIn(list).
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

import java.util.List;

/**
 * Example (query template) for Article, with the criteria the services use.
 */
public class BaseArticleExample extends BaseExample<BaseArticleExample.Criteria> {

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
		 * Matches articles whose category is any of the listed String values.
		 */
		public Criteria andCategoryIn(List<String> values) {
			addCriterion("category in", values, "category");
			return this;
		}

		/**
		 * The opposite of andCategoryIn: excludes every listed category.
		 */
		public Criteria andCategoryNotIn(List<String> values) {
			addCriterion("category not in", values, "category");
			return this;
		}

		public Criteria andCategoryEqualTo(String value) {
			addCriterion("category =", value, "category");
			return this;
		}

		/**
		 * Compares the whole content for an exact match, not a partial one.
		 */
		public Criteria andContentEqualTo(String value) {
			addCriterion("content =", value, "content");
			return this;
		}
	}
}
