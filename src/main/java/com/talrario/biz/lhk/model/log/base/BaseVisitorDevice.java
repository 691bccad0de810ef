/*
 * Carries one visitor-device record as plain properties with no logic or checks. Each getter
 * returns the field its setter stored, and a field stays null until it is set.
 */
package com.talrario.biz.lhk.model.log.base;

import java.io.Serializable;
import java.util.Date;

/**
 * Visitor device row (table visitor_device): the login and the device fields copied from HttpHeaderInfo.
 */
public class BaseVisitorDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An Integer, so it can be null, which differs from 0.
	 */
	private Integer visitorId;

	private String loginName;

	private String ip;

	private String userAgent;

	private String deviceId;

	/**
	 * A Date is mutable, and the getter hands back the same instance the setter stored, so
	 * changing that instance changes this record.
	 */
	private Date createdTime;

	public Integer getVisitorId() {
		return visitorId;
	}

	public void setVisitorId(Integer visitorId) {
		this.visitorId = visitorId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}
}
