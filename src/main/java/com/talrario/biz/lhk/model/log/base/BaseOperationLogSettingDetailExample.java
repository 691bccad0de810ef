package com.talrario.biz.lhk.model.log.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for OperationLogSettingDetail, with the criteria the services use.
 */
public class BaseOperationLogSettingDetailExample extends BaseExample<BaseOperationLogSettingDetailExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Adds the condition id <> value to this criteria and returns it, so further conditions
		 * can be chained.
		 */
		public Criteria andIdNotEqualTo(Integer value) {
			addCriterion("id <>", value, "id");
			return this;
		}
	}
}
