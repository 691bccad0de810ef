package com.talrario.biz.lhk.model.user;

import java.io.Serializable;

/**
 * Link of a group to a role; both fields form the key.
 */
public class GroupRoleKey implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No equals or hashCode, so two keys with the same ids are different entries in a Set.
	 */
	private Integer groupId;

	private Integer roleId;

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}
}
