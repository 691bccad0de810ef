package com.talrario.biz.lhk.model.log;

import java.io.Serializable;

/**
 * Operation log row (table operation_log); the services read only its key.
 */
public class OperationLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The only member; OperationLogDto inherits it and adds nothing.
	 */
	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
