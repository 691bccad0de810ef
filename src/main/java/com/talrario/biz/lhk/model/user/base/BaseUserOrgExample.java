/*
 * Supplies the conditions for queries on user-to-organization links. A caller can match one user
 * by id, or any of a list of organization ids, and chain both on one Criteria.
 */
package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

import java.util.List;

/**
 * Criteria of the user-org link queries; only the conditions the services build.
 */
public class BaseUserOrgExample extends BaseExample<BaseUserOrgExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andUserIdEqualTo(Integer value) {
			addCriterion("user_id =", value, "userId");
			return this;
		}

		/**
		 * The whole list becomes a single IN condition on org_id.
		 */
		public Criteria andOrgIdIn(List<Integer> values) {
			addCriterion("org_id in", values, "orgId");
			return this;
		}
	}
}
