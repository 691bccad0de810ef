/*
 * Serializable bean for one points row. It links a member to a quantity and, through text fields,
 * to a serial, a points type, an award type, an order, a supported video, and noticeType, origin
 * and expectType values. Each field is a reference type read and written through a plain getter
 * and setter, with no checks or derived values, so an unset value is null.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One points record: points got for an order or spent on a support (table points).
 */
public class Points implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream; a stream written with a
	 * different value fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	/** Points serial: year and sequence number */
	private String pointsId;

	/** Got or consumed */
	private String pointsType;

	private String awardType;

	/**
	 * An Integer wrapper, so an unset quantity is null rather than 0, and arithmetic such as
	 * getAwardQuantity() + 1 on an unset record throws NullPointerException.
	 */
	private Integer awardQuantity;

	private String userId;

	/** Business number of the order */
	private String orderId;

	/** Video a consumed point supported */
	private String vidioId;

	private String noticeType;

	private String origin;

	private String expectType;

	private Boolean delFlag;

	/**
	 * java.util.Date is mutable, and getCreatedTime returns the stored reference, so a caller that
	 * alters the returned Date alters this record.
	 */
	private Date createdTime;

	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPointsId() {
		return pointsId;
	}

	public void setPointsId(String pointsId) {
		this.pointsId = pointsId;
	}

	public String getPointsType() {
		return pointsType;
	}

	public void setPointsType(String pointsType) {
		this.pointsType = pointsType;
	}

	public String getAwardType() {
		return awardType;
	}

	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	public Integer getAwardQuantity() {
		return awardQuantity;
	}

	public void setAwardQuantity(Integer awardQuantity) {
		this.awardQuantity = awardQuantity;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getVidioId() {
		return vidioId;
	}

	public void setVidioId(String vidioId) {
		this.vidioId = vidioId;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getExpectType() {
		return expectType;
	}

	public void setExpectType(String expectType) {
		this.expectType = expectType;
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

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
