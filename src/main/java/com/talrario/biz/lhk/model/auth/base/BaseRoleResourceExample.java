/*
 * Query template for role-resource grants by data permission, role and resource, each as one value
 * or, for role and resource, a list. Each method appends one condition and returns the group for
 * chaining.
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for RoleResource, with the criteria the services use.
 */
public class BaseRoleResourceExample extends BaseExample<BaseRoleResourceExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Matches grants scoped by one data permission id in column data_dict.
		 */
		public Criteria andDataDictEqualTo(Integer value) {
			addCriterion("data_dict =", value, "dataDict");
			return this;
		}

		/**
		 * A list of role ids 1 and 2 returns the grants of both roles in one query.
		 */
		public Criteria andRoleIdIn(List<Integer> value) {
			addCriterion("role_id in", value, "roleId");
			return this;
		}

		public Criteria andRoleIdEqualTo(Integer value) {
			addCriterion("role_id =", value, "roleId");
			return this;
		}

		public Criteria andResourceIdIn(List<Integer> value) {
			addCriterion("resource_id in", value, "resourceId");
			return this;
		}

		public Criteria andResourceIdEqualTo(Integer value) {
			addCriterion("resource_id =", value, "resourceId");
			return this;
		}
	}
}
