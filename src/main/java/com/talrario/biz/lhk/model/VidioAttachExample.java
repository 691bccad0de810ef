/*
 * Subclass of BaseVidioAttachExample that adds three text filters: a member id, a points type and
 * an operation type. The accessors store and return them unchanged, and null means the filter is
 * unset.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseVidioAttachExample;

/**
 * Criteria of attachment queries, plus the filters of the points and operations tools.
 */
public class VidioAttachExample extends BaseVidioAttachExample {

	private String userId;

	private String pointsType;

	private String operType;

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
