/*
 * Carries a user's ids, names, organization and head icon URL as plain settable fields with no
 * checks, so any of them may be null. orgId and orgName are stored separately and this class does
 * not keep them in step.
 */
package com.talrario.biz.lhk.dto;

import java.io.Serializable;

/**
 * The user handed back by a successful login: who it is, its organization and head icon.
 */
public class EqsUserDto implements Serializable {

	/**
	 * Pinned so serialized copies stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private Integer userId;
	private String name;
	private String userName;
	/**
	 * An Integer like OrgNode.orgId, so it may be null and unboxing it then throws
	 * NullPointerException.
	 */
	private Integer orgId;
	private String orgName;
	private String headIconURL;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getHeadIconURL() {
		return headIconURL;
	}

	public void setHeadIconURL(String headIconURL) {
		this.headIconURL = headIconURL;
	}
}
