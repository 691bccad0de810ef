/*
 * Serializable bean for one video row, plus the filter values and joined data that list and
 * support screens pass through it. The column fields describe the video: type, category, gender,
 * age group, province and award. They also hold its uploader, its audit progress as vote counts
 * and pass time, its view, collection and share counters, and who took it offline and when. The
 * attachment list is filled by joined queries, and the string filters and supporter fields are
 * held only in memory. All accessors store and return values unchanged, and nothing here derives
 * one field from another.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A video uploaded by a member (table vidio_info), with its audit state and counters.
 */
public class VidioInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String vidioType;

	/** Category type */
	private String vidioCType;

	/** Video status: challenge period, not supported or supported */
	private String status;

	private String gender;

	private String ageGroup;

	private String province;

	private String awardType;

	/** Member id of the uploader */
	private String uploadUserid;

	/**
	 * A plain string that this class does not tie to auditNumber or approvedNumber, so whoever
	 * updates the counts must also set the matching status.
	 */
	private String auditStatus;

	/** First-round votes cast */
	private Integer auditNumber;

	/** First-round votes that passed */
	private Integer approvedNumber;

	/** Time the audit passed */
	private Date auditTime;

	/**
	 * The three counters are Integer wrappers, so an unset counter is null rather than 0. Unboxing
	 * it, as in getPageViews() + 1, throws NullPointerException.
	 */
	private Integer pageViews;

	private Integer collectionQuantity;

	private Integer shareQuantity;

	/** User who took the video offline */
	private String operId;

	/** Time it was taken offline */
	private Date operTime;

	/**
	 * A Boolean wrapper: Boolean.TRUE.equals(getDelFlag()) treats null as not deleted, while
	 * unboxing a null flag throws NullPointerException.
	 */
	private Boolean delFlag;

	/**
	 * Date is mutable, and getUpdateTime returns the stored reference, so changes made to the
	 * returned object show up in this record.
	 */
	private Date updateTime;

	/** Attachments, filled by the joined queries */
	private List<VidioAttach> attachs;

	/** List filter: requested order (not a column) */
	private String orderClause;

	/** List filter: uploader user name (not a column) */
	private String username;

	/** List filters on the creation, pass and take-down times, as yyyy-MM-dd (not columns) */
	private String startTime;

	/**
	 * Together with startTime, this bounds the creation day. It is kept as text, so no parsing or
	 * range check happens here, and an end earlier than the start is stored as given.
	 */
	private String endTime;

	/**
	 * The pass and take-down bounds use the same text form as startTime and endTime and are
	 * likewise stored unchecked.
	 */
	private String passStartTime;

	private String passEndTime;

	private String operStartTime;

	private String operEndTime;

	/** Id of the points record a support spent (not a column) */
	private String pointId;

	/** User name of the supporter (not a column) */
	private String supperUserName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVidioType() {
		return vidioType;
	}

	public void setVidioType(String vidioType) {
		this.vidioType = vidioType;
	}

	public String getVidioCType() {
		return vidioCType;
	}

	public void setVidioCType(String vidioCType) {
		this.vidioCType = vidioCType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAgeGroup() {
		return ageGroup;
	}

	public void setAgeGroup(String ageGroup) {
		this.ageGroup = ageGroup;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getAwardType() {
		return awardType;
	}

	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	public String getUploadUserid() {
		return uploadUserid;
	}

	public void setUploadUserid(String uploadUserid) {
		this.uploadUserid = uploadUserid;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public Integer getAuditNumber() {
		return auditNumber;
	}

	public void setAuditNumber(Integer auditNumber) {
		this.auditNumber = auditNumber;
	}

	public Integer getApprovedNumber() {
		return approvedNumber;
	}

	public void setApprovedNumber(Integer approvedNumber) {
		this.approvedNumber = approvedNumber;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	public Integer getPageViews() {
		return pageViews;
	}

	public void setPageViews(Integer pageViews) {
		this.pageViews = pageViews;
	}

	public Integer getCollectionQuantity() {
		return collectionQuantity;
	}

	public void setCollectionQuantity(Integer collectionQuantity) {
		this.collectionQuantity = collectionQuantity;
	}

	public Integer getShareQuantity() {
		return shareQuantity;
	}

	public void setShareQuantity(Integer shareQuantity) {
		this.shareQuantity = shareQuantity;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public Date getOperTime() {
		return operTime;
	}

	public void setOperTime(Date operTime) {
		this.operTime = operTime;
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

	/**
	 * Returns the stored list itself, which is null until a joined query or setAttachs fills it.
	 * Callers must check for null before iterating, and edits to the returned list change this
	 * object.
	 */
	public List<VidioAttach> getAttachs() {
		return attachs;
	}

	/**
	 * Keeps the caller's list reference without copying, so later changes the caller makes to that
	 * list are seen here.
	 */
	public void setAttachs(List<VidioAttach> attachs) {
		this.attachs = attachs;
	}

	public String getOrderClause() {
		return orderClause;
	}

	public void setOrderClause(String orderClause) {
		this.orderClause = orderClause;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPassStartTime() {
		return passStartTime;
	}

	public void setPassStartTime(String passStartTime) {
		this.passStartTime = passStartTime;
	}

	public String getPassEndTime() {
		return passEndTime;
	}

	public void setPassEndTime(String passEndTime) {
		this.passEndTime = passEndTime;
	}

	public String getOperStartTime() {
		return operStartTime;
	}

	public void setOperStartTime(String operStartTime) {
		this.operStartTime = operStartTime;
	}

	public String getOperEndTime() {
		return operEndTime;
	}

	public void setOperEndTime(String operEndTime) {
		this.operEndTime = operEndTime;
	}

	/**
	 * Text id kept only in memory; nothing here checks that it names an existing points record.
	 */
	public String getPointId() {
		return pointId;
	}

	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public String getSupperUserName() {
		return supperUserName;
	}

	public void setSupperUserName(String supperUserName) {
		this.supperUserName = supperUserName;
	}
}
