/*
 * Serializable bean linking a row key to a role-resource grant through roleResourceId. Both fields
 * are Integer wrappers, so unset values are null, and the accessors perform no checks.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Org detail parameters of a role-resource grant.
 */
public class OrgDetailParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer roleResourceId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRoleResourceId() {
		return roleResourceId;
	}

	public void setRoleResourceId(Integer roleResourceId) {
		this.roleResourceId = roleResourceId;
	}
}
