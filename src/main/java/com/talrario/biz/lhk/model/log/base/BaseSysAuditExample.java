/*
 * Ties BaseExample to an empty Criteria subclass, so audit queries have only the generic
 * GeneratedCriteria conditions.
 */
package com.talrario.biz.lhk.model.log.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for SysAudit.
 */
public class BaseSysAuditExample extends BaseExample<BaseSysAuditExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {
	}
}
