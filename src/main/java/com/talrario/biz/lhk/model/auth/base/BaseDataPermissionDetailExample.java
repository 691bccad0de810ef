package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for DataPermissionDetail, with the criteria the services use.
 */
public class BaseDataPermissionDetailExample extends BaseExample<BaseDataPermissionDetailExample.Criteria> {

	/**
	 * Supplies the Criteria subclass holding the condition below.
	 */
	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Only condition offered: match one data resource id.
		 */
		public Criteria andDataResourceIdEqualTo(Integer value) {
			addCriterion("data_resource_id =", value, "dataResourceId");
			return this;
		}
	}
}
