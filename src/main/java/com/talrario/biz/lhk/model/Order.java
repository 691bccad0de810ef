/*
 * Holds one order row: surrogate id, business order number, owning user, and the points serial
 * with a flag for whether it is spent. Fields are set and read with no checks.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A paid order, which earns one point (table `order`).
 */
public class Order implements Serializable {

	/**
	 * Pinned so serialized orders stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	/** Business order number */
	private String orderId;

	/**
	 * A String like Member.id; nothing here ties it to a member.
	 */
	private String userId;

	/** Serial of the point it earned */
	private String pointsId;

	/** Whether that point has been spent */
	private Boolean isPoints;

	private Boolean delFlag;

	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * pointsId and isPoints are independent fields, so this class allows a spent flag with no
	 * serial.
	 */
	public String getPointsId() {
		return pointsId;
	}

	public void setPointsId(String pointsId) {
		this.pointsId = pointsId;
	}

	/**
	 * A Boolean object: null is a third state besides true and false, and unboxing null throws
	 * NullPointerException.
	 */
	public Boolean getIsPoints() {
		return isPoints;
	}

	public void setIsPoints(Boolean isPoints) {
		this.isPoints = isPoints;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
