package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

/**
 * Criteria of the workgroup queries; only the conditions the services build.
 */
public class BaseWorkgroupExample extends BaseExample<BaseWorkgroupExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	/**
	 * Declares no conditions of its own.
	 */
	public static class Criteria extends BaseExample.GeneratedCriteria {
	}
}
