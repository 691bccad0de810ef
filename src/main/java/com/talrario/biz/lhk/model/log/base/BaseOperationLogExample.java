package com.talrario.biz.lhk.model.log.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for OperationLog, with the criteria the services use.
 */
public class BaseOperationLogExample extends BaseExample<BaseOperationLogExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Takes an Integer, unlike the String id in BaseSysOperationLogExample; the two are not
		 * interchangeable.
		 */
		public Criteria andIdNotEqualTo(Integer value) {
			addCriterion("id <>", value, "id");
			return this;
		}
	}
}
