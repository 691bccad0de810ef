/*
 * Serializable bean for one volunteer row: a key, a delete flag, a type, and name, trade, email,
 * mobile, position and organization fields. Each field is a reference type with a plain getter and
 * setter and no validation, so an unset value is null.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;

/**
 * Volunteer; the admin search matches each of the text fields exactly.
 */
public class Volunteer implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * A Boolean wrapper, so a null flag is distinct from false, and unboxing it throws
	 * NullPointerException.
	 */
	private Boolean delFlag;

	private String type;

	private String volunteerName;

	private String trade;

	/**
	 * Stored as given; no format check happens here, so any text, including null, is kept.
	 */
	private String email;

	private String mobile;

	private String position;

	private String organization;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVolunteerName() {
		return volunteerName;
	}

	public void setVolunteerName(String volunteerName) {
		this.volunteerName = volunteerName;
	}

	public String getTrade() {
		return trade;
	}

	public void setTrade(String trade) {
		this.trade = trade;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}
}
