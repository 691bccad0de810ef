/*
 * Serializable link row tying one role to one system; BaseRoleSystemExample queries it by role id.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Link of a role to a system.
 */
public class RoleSystem implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * Matched by BaseRoleSystemExample.andRoleIdEqualTo or andRoleIdIn to list a role's systems.
	 */
	private Integer roleId;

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

	public Integer getSystemId() {
		return systemId;
	}

	public void setSystemId(Integer systemId) {
		this.systemId = systemId;
	}
}
