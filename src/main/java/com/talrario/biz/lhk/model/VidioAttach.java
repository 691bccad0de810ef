package com.talrario.biz.lhk.model;

import java.io.Serializable;

/**
 * The attachment of a video (table vidio_attach).
 */
public class VidioAttach implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * The video this attachment belongs to. VidioInfo.attachs holds these rows for its video.
	 */
	private String vidioId;

	private Boolean delFlag;

	/** Tool list filter and answer: the member (not a column) */
	private String userId;

	/** Points tool filter (not a column) */
	private String pointsType;

	/** Operations tool filter; the member's operation types on the video (not a column) */
	private String operType;

	/**
	 * String key, null until assigned.
	 */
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

	/**
	 * Null until set; compare with Boolean.TRUE.equals.
	 */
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

	public String getPointsType() {
		return pointsType;
	}

	public void setPointsType(String pointsType) {
		this.pointsType = pointsType;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}
}
