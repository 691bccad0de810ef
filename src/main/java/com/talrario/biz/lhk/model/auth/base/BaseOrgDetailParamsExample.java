package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for OrgDetailParams, with the criteria the services use.
 */
public class BaseOrgDetailParamsExample extends BaseExample<BaseOrgDetailParamsExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	/**
	 * Declares no conditions of its own; only inherited ones can be used.
	 */
	public static class Criteria extends BaseExample.GeneratedCriteria {
	}
}
