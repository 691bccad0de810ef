/*
 * Serializable link row tying a role to a data dictionary entry within one system. It holds ids
 * only; BaseRoleDatadictExample queries it by role, system and datadict id.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Link of a role to a data scope or data permission within a system.
 */
public class RoleDatadict implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer roleId;

	private Integer datadictId;

	/**
	 * Matched by BaseRoleDatadictExample.andSystemIdEqualTo, which narrows a role's links to one
	 * system.
	 */
	private Integer systemId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public Integer getDatadictId() {
		return datadictId;
	}

	public void setDatadictId(Integer datadictId) {
		this.datadictId = datadictId;
	}

	public Integer getSystemId() {
		return systemId;
	}

	public void setSystemId(Integer systemId) {
		this.systemId = systemId;
	}
}
