/*
 * Query template for grant-to-org rows by grant id, one or many, and by org ids. Each method
 * appends one condition and returns the group for chaining, so
 * andRoleResourceIdEqualTo(g).andOrgIdIn(orgs) selects some orgs of one grant.
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for RoleResourceOrg, with the criteria the services use.
 */
public class BaseRoleResourceOrgExample extends BaseExample<BaseRoleResourceOrgExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andRoleResourceIdEqualTo(Integer value) {
			addCriterion("role_resource_id =", value, "roleResourceId");
			return this;
		}

		/**
		 * Matches the org rows of several grants in one query.
		 */
		public Criteria andRoleResourceIdIn(List<Integer> value) {
			addCriterion("role_resource_id in", value, "roleResourceId");
			return this;
		}

		public Criteria andOrgIdIn(List<Integer> value) {
			addCriterion("org_id in", value, "orgId");
			return this;
		}
	}
}
