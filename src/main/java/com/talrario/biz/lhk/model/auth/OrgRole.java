/*
 * Serializable bean pairing an org id with a role id, both Integer wrappers used through plain
 * accessors; it has no separate key field of its own.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Link of a role to an org.
 */
public class OrgRole implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer orgId;

	private Integer roleId;

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}
}
