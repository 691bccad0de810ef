package com.talrario.biz.lhk.model.log;

import java.io.Serializable;

/**
 * Link between an operation log setting and an operation log (table operation_log_setting_operation_log); the services read no member.
 */
public class OperationLogSettingOperationLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The only member; the class keeps no setting id or log id.
	 */
	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
