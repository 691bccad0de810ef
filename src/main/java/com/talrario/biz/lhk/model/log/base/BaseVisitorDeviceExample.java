/*
 * Binds BaseExample to an empty Criteria subclass, so visitor-device queries have only the
 * conditions GeneratedCriteria provides.
 */
package com.talrario.biz.lhk.model.log.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for VisitorDevice.
 */
public class BaseVisitorDeviceExample extends BaseExample<BaseVisitorDeviceExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {
	}
}
