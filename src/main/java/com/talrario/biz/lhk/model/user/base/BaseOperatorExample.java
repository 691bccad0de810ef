package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for Operator, with the criteria the services use.
 */
public class BaseOperatorExample extends BaseExample<BaseOperatorExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Exact match on username, the link from a User to its Operator row.
		 */
		public Criteria andUsernameEqualTo(String value) {
			addCriterion("username =", value, "username");
			return this;
		}
	}
}
