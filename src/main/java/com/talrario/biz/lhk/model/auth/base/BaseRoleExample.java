/*
 * Query template for role rows by name, platform type, delete flag, the creating or modifying
 * user, and org, one or many. Each method appends one condition and returns the group for
 * chaining, such as andOrgIdEqualTo(7).andDelFlagEqualTo(0).
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for Role, with the criteria the services use.
 */
public class BaseRoleExample extends BaseExample<BaseRoleExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andNameEqualTo(String value) {
			addCriterion("name =", value, "name");
			return this;
		}

		public Criteria andPlatformTypeEqualTo(String value) {
			addCriterion("platform_type =", value, "platformType");
			return this;
		}

		/**
		 * Takes an Integer; with Role's 0 and 1 values, andDelFlagEqualTo(0) keeps only live
		 * roles.
		 */
		public Criteria andDelFlagEqualTo(Integer value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andCreatedUseridEqualTo(Integer value) {
			addCriterion("created_userid =", value, "createdUserid");
			return this;
		}

		public Criteria andModifyUseridEqualTo(Integer value) {
			addCriterion("modify_userid =", value, "modifyUserid");
			return this;
		}

		/**
		 * Matches roles owned by any listed org, as when gathering roles across several orgs at
		 * once.
		 */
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
