/*
 * Builds filters on the group-role link table. Each method adds one condition and returns the same
 * Criteria for chaining. The conditions are exact matches on group_id or role_id, or list
 * membership on either.
 */
package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

import java.util.List;

/**
 * Criteria of the group-role link queries; only the conditions the services build.
 */
public class BaseGroupRoleExample extends BaseExample<BaseGroupRoleExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andGroupIdEqualTo(Integer value) {
			addCriterion("group_id =", value, "groupId");
			return this;
		}

		/**
		 * Takes a whole list of ids: passing [3, 7] gives the condition group_id in (3, 7).
		 */
		public Criteria andGroupIdIn(List<Integer> values) {
			addCriterion("group_id in", values, "groupId");
			return this;
		}

		public Criteria andRoleIdEqualTo(Integer value) {
			addCriterion("role_id =", value, "roleId");
			return this;
		}

		/**
		 * The list form of the role filter: passing [2, 5] gives role_id in (2, 5), which matches
		 * links to either role.
		 */
		public Criteria andRoleIdIn(List<Integer> values) {
			addCriterion("role_id in", values, "roleId");
			return this;
		}
	}
}
