/*
 * Holds the id and tableName of one operation log setting; OperationLogSettingDetail carries a
 * setting id in operationLogSettingId.
 */
package com.talrario.biz.lhk.model.log;

import java.io.Serializable;

/**
 * Operation log setting of one table (table operation_log_setting).
 */
public class OperationLogSetting implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String tableName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
}
