package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseSysOperationLogExample;

/**
 * Example for SysOperationLog; order is the sort direction written after orderByClause.
 */
public class SysOperationLogExample extends BaseSysOperationLogExample {

	/** Sort direction (ASC or DESC) following orderByClause; null writes none. */
	private String order;

	public String getOrder() {
		return order;
	}

	/**
	 * Callers must pass ASC, DESC or null; the value is stored as given.
	 */
	public void setOrder(String order) {
		this.order = order;
	}
}
