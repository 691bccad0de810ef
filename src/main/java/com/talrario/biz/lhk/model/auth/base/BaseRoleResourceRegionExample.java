/*
 * Query template for grant-to-region rows by grant id, one or many, and by region id, one or many.
 * Region ids are Strings, matching RoleResourceRegionKey. Each method appends one condition and
 * returns the group for chaining.
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for RoleResourceRegion, with the criteria the services use.
 */
public class BaseRoleResourceRegionExample extends BaseExample<BaseRoleResourceRegionExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andRoleResourceIdEqualTo(Integer value) {
			addCriterion("role_resource_id =", value, "roleResourceId");
			return this;
		}

		public Criteria andRoleResourceIdIn(List<Integer> value) {
			addCriterion("role_resource_id in", value, "roleResourceId");
			return this;
		}

		/**
		 * Matches rows whose region id is any of the given strings.
		 */
		public Criteria andRegionIdIn(List<String> value) {
			addCriterion("region_id in", value, "regionId");
			return this;
		}

		public Criteria andRegionIdEqualTo(String value) {
			addCriterion("region_id =", value, "regionId");
			return this;
		}
	}
}
