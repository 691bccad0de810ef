/*
 * Pair of a grant id and an org id; the class has no id of its own, so the pair is the whole row.
 * It defines no equals or hashCode, so two instances holding the same ids count as different keys
 * in sets and maps.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Org in the data scope of a role-resource grant.
 */
public class RoleResourceOrgKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer roleResourceId;

	private Integer orgId;

	public Integer getRoleResourceId() {
		return roleResourceId;
	}

	public void setRoleResourceId(Integer roleResourceId) {
		this.roleResourceId = roleResourceId;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}
}
