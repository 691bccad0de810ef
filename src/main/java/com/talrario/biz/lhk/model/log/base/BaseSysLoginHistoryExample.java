/*
 * Binds BaseExample to an empty Criteria subclass, so login-history queries get no conditions
 * beyond those GeneratedCriteria offers.
 */
package com.talrario.biz.lhk.model.log.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for SysLoginHistory.
 */
public class BaseSysLoginHistoryExample extends BaseExample<BaseSysLoginHistoryExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {
	}
}
