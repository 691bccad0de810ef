package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

/**
 * The criteria of Audit queries; no service sets one.
 */
public class BaseAuditExample extends BaseExample<BaseAuditExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	/**
	 * Empty, matching Audit, which has no property to filter on.
	 */
	public static class Criteria extends BaseExample.GeneratedCriteria {
	}
}
