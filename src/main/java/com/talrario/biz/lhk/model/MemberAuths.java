/*
 * Holds one authorisation row: its id, delete flag and the userId it belongs to, read and written
 * with no checks.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;

/**
 * An authorisation of a member (table member_auths).
 */
public class MemberAuths implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private Boolean delFlag;
	/**
	 * A String like Member.id, so it can hold that key; no link to a member is enforced here.
	 */
	private String userId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
