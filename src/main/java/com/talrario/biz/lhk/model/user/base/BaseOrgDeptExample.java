package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

/**
 * Criteria of the org-department link queries; only the conditions the services build.
 */
public class BaseOrgDeptExample extends BaseExample<BaseOrgDeptExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	/**
	 * Declares no condition; only GeneratedCriteria's own methods can filter org-department links.
	 */
	public static class Criteria extends BaseExample.GeneratedCriteria {
	}
}
