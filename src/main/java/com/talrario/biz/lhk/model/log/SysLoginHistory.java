/*
 * Holds one login attempt: the user id and type, an Integer login source and status, the client ip
 * and a remark. One constructor takes all of these except the id, and the other builds an empty
 * row for the setters. The fields are read and written only through plain getters and setters.
 */
package com.talrario.biz.lhk.model.log;

import java.io.Serializable;

/**
 * Login attempt (table sys_login_history).
 */
public class SysLoginHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String userId;

	private String userType;

	/**
	 * loginSource and loginStatus are Integer codes stored exactly as passed; nothing here checks
	 * their range.
	 */
	private Integer loginSource;

	private Integer loginStatus;

	/**
	 * ip is plain text, so IPv4 and IPv6 forms both fit without any parsing.
	 */
	private String ip;

	private String remark;

	/**
	 * The no-argument constructor leaves all fields null.
	 */
	public SysLoginHistory() {
	}

	/**
	 * Sets every field but id, which stays null on the new object.
	 */
	public SysLoginHistory(String userId, String userType, Integer loginSource, Integer loginStatus, String ip,
			String remark) {
		this.userId = userId;
		this.userType = userType;
		this.loginSource = loginSource;
		this.loginStatus = loginStatus;
		this.ip = ip;
		this.remark = remark;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public Integer getLoginSource() {
		return loginSource;
	}

	public void setLoginSource(Integer loginSource) {
		this.loginSource = loginSource;
	}

	public Integer getLoginStatus() {
		return loginStatus;
	}

	public void setLoginStatus(Integer loginStatus) {
		this.loginStatus = loginStatus;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
