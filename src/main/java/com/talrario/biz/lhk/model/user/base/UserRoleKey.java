/*
 * Carries the two ids of one user-role link through plain getters and setters. Both fields are
 * nullable Integers, and the fixed serialVersionUID keeps serialized instances compatible while
 * the fields stay unchanged.
 */
package com.talrario.biz.lhk.model.user.base;

import java.io.Serializable;

/**
 * 用户角色关联 (table user_role); the row is its own key.
 */
public class UserRoleKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer userId;
	private Integer roleId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}
}
