/*
 * Query template for org-to-role rows, filtering on role id or org id, either one value or a list.
 * Each method adds one condition to the group and returns the group, so calls chain, such as
 * andOrgIdEqualTo(3).andRoleIdIn(ids).
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for OrgRole, with the criteria the services use.
 */
public class BaseOrgRoleExample extends BaseExample<BaseOrgRoleExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Builds "role_id in" over the whole list, so a list of ids 1, 2, 3 matches rows holding
		 * any of those roles.
		 */
		public Criteria andRoleIdIn(List<Integer> value) {
			addCriterion("role_id in", value, "roleId");
			return this;
		}

		public Criteria andRoleIdEqualTo(Integer value) {
			addCriterion("role_id =", value, "roleId");
			return this;
		}

		public Criteria andOrgIdIn(List<Integer> value) {
			addCriterion("org_id in", value, "orgId");
			return this;
		}

		public Criteria andOrgIdEqualTo(Integer value) {
			addCriterion("org_id =", value, "orgId");
			return this;
		}
	}
}
