/*
 * Query template for data permission rows with three filters: exact name, owning org and delete
 * flag. Each call adds one condition to the current Criteria group and returns that group, so
 * calls chain.
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for DataPermission, with the criteria the services use.
 */
public class BaseDataPermissionExample extends BaseExample<BaseDataPermissionExample.Criteria> {

	/**
	 * Factory override that returns this file's Criteria, so that groups made through it offer the
	 * typed and* methods below.
	 */
	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andNameEqualTo(String value) {
			addCriterion("name =", value, "name");
			return this;
		}

		public Criteria andOrgIdEqualTo(Integer value) {
			addCriterion("org_id =", value, "orgId");
			return this;
		}

		/**
		 * Takes a Boolean, unlike the Integer delete flag used for roles.
		 */
		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}
	}
}
