/*
 * Query template for role-to-system links by role id, one value or a list; each method appends one
 * condition and returns the group.
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for RoleSystem, with the criteria the services use.
 */
public class BaseRoleSystemExample extends BaseExample<BaseRoleSystemExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * A list of role ids gathers the systems of all those roles in one query.
		 */
		public Criteria andRoleIdIn(List<Integer> value) {
			addCriterion("role_id in", value, "roleId");
			return this;
		}

		public Criteria andRoleIdEqualTo(Integer value) {
			addCriterion("role_id =", value, "roleId");
			return this;
		}
	}
}
