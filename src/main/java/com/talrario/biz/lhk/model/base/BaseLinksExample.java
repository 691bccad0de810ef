/*
 * Query template for link rows by delete flag, position and excluding one id; each method appends
 * a condition and returns the group for chaining.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for Links, with the criteria the services use.
 */
public class BaseLinksExample extends BaseExample<BaseLinksExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		/**
		 * Exact match on the String position column, such as all live links for one position.
		 */
		public Criteria andPositionEqualTo(String value) {
			addCriterion("position =", value, "position");
			return this;
		}

		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}
	}
}
