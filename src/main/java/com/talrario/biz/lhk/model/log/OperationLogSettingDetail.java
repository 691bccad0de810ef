/*
 * Holds one detail row with its own id and, in operationLogSettingId, the Integer id of the
 * OperationLogSetting it belongs to, as plain fields with getters and setters.
 */
package com.talrario.biz.lhk.model.log;

import java.io.Serializable;

/**
 * Detail row of an operation log setting (table operation_log_setting_detail).
 */
public class OperationLogSettingDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer operationLogSettingId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getOperationLogSettingId() {
		return operationLogSettingId;
	}

	public void setOperationLogSettingId(Integer operationLogSettingId) {
		this.operationLogSettingId = operationLogSettingId;
	}
}
