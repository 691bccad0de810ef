package com.talrario.biz.lhk.model.user;

import java.io.Serializable;

/**
 * Link of a user to a group; both fields form the key.
 */
public class GroupUserKey implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No equals or hashCode, so two keys with the same ids are different entries in a Set.
	 */
	private Integer groupId;

	private Integer userId;

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
