package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A member's operation on a video: support, collect, score or share (table paopao_opers).
 */
public class PaopaoOpers implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String vidioId;

	private String userId;

	/**
	 * TYPE_OPER_* codes: "1" support, "2" collect, "3" score, "4" share.
	 */
	private String operType;

	/** Score given */
	private String level;

	/** Points serial a support spent */
	private String pointsId;

	private Boolean delFlag;

	/**
	 * operDate is derived from this date.
	 */
	private Date createdTime;

	/** Video columns joined by the "my paopao" page (not columns of this table) */
	private String videoType;

	private String paopaoStatus;

	private String auditStatus;

	/** createdTime as yyyy-M-d (not a column) */
	private String operDate;

	/** Rows per operation type in the count lists (not a column) */
	private Integer count;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVidioId() {
		return vidioId;
	}

	public void setVidioId(String vidioId) {
		this.vidioId = vidioId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getPointsId() {
		return pointsId;
	}

	public void setPointsId(String pointsId) {
		this.pointsId = pointsId;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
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

	/**
	 * yyyy-M-d drops leading zeros, so these strings do not sort by date: "-10-" comes before
	 * "-9-".
	 */
	public String getOperDate() {
		return operDate;
	}

	public void setOperDate(String operDate) {
		this.operDate = operDate;
	}

	/**
	 * Set only on rows from the count lists; null elsewhere, so don't unbox it without a check.
	 */
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
