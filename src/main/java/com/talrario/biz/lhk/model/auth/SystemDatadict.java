/*
 * Serializable row tying a system to one data scope it offers; ids only, with no checks in the
 * accessors.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Data scope offered by a system.
 */
public class SystemDatadict implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer systemId;

	/**
	 * The offered scope's id; queries here filter on systemId, not on this field.
	 */
	private Integer dataScopeId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSystemId() {
		return systemId;
	}

	public void setSystemId(Integer systemId) {
		this.systemId = systemId;
	}

	public Integer getDataScopeId() {
		return dataScopeId;
	}

	public void setDataScopeId(Integer dataScopeId) {
		this.dataScopeId = dataScopeId;
	}
}
