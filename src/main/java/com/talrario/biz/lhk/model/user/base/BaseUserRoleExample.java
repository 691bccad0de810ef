/*
 * Supplies the conditions for user-role link queries. Users or roles can be matched singly or by
 * list, and roles can be excluded by list, each recorded via addCriterion and chained on one
 * Criteria.
 */
package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for UserRole, with the criteria the services use.
 */
public class BaseUserRoleExample extends BaseExample<BaseUserRoleExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andUserIdEqualTo(Integer value) {
			addCriterion("user_id =", value, "userId");
			return this;
		}

		public Criteria andUserIdIn(List<Integer> values) {
			addCriterion("user_id in", values, "userId");
			return this;
		}

		public Criteria andRoleIdEqualTo(Integer value) {
			addCriterion("role_id =", value, "roleId");
			return this;
		}

		public Criteria andRoleIdIn(List<Integer> values) {
			addCriterion("role_id in", values, "roleId");
			return this;
		}

		/**
		 * NOT IN keeps every link whose role is outside the list; with andUserIdEqualTo(5) added,
		 * it yields the remaining roles of user 5.
		 */
		public Criteria andRoleIdNotIn(List<Integer> values) {
			addCriterion("role_id not in", values, "roleId");
			return this;
		}
	}
}
