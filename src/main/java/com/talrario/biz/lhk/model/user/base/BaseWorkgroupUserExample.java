package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

/**
 * Criteria of the workgroup member queries; only the conditions the services build.
 */
public class BaseWorkgroupUserExample extends BaseExample<BaseWorkgroupUserExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Limits the result to the members of one workgroup.
		 */
		public Criteria andWorkgroupIdEqualTo(Integer value) {
			addCriterion("workgroup_id =", value, "workgroupId");
			return this;
		}
	}
}
