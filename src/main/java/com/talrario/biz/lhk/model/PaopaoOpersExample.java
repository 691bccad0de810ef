package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BasePaopaoOpersExample;

/**
 * Criteria of operation queries, plus the filters of the "my paopao" page.
 */
public class PaopaoOpersExample extends BasePaopaoOpersExample {

	/** Operation type done by operUserId */
	private String operType;

	/**
	 * The member whose operations operType selects. With no operType set, myUserId takes over and
	 * the filter is the uploader instead.
	 */
	private String operUserId;

	/** Uploader of the videos, when no operation type is given */
	private String myUserId;

	/**
	 * Spelled videoType, while vidioId below keeps the other spelling. JavaBean property names
	 * come from the getters, so renaming either accessor changes the name readers bind to.
	 */
	private String videoType;

	private String vidioId;

	/** Video status */
	private String paopaoStatus;

	/** Video audit status */
	private String auditStatus;

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public String getOperUserId() {
		return operUserId;
	}

	public void setOperUserId(String operUserId) {
		this.operUserId = operUserId;
	}

	public String getMyUserId() {
		return myUserId;
	}

	public void setMyUserId(String myUserId) {
		this.myUserId = myUserId;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	public String getVidioId() {
		return vidioId;
	}

	public void setVidioId(String vidioId) {
		this.vidioId = vidioId;
	}

	public String getPaopaoStatus() {
		return paopaoStatus;
	}

	public void setPaopaoStatus(String paopaoStatus) {
		this.paopaoStatus = paopaoStatus;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}
}
