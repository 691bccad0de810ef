/*
 * Subclass of BaseVidioInfoExample that adds plain filter values next to the inherited criteria,
 * for the joined list statements to read. It holds single-value filters (province, uploader name,
 * video type, age group, award type and audit status), an audit-status list, an id list, three day
 * ranges kept as text, and an order direction. Accessors store and return values unchanged, with
 * no parsing or checks.
 */
package com.talrario.biz.lhk.model;

import java.util.List;
import com.talrario.biz.lhk.model.base.BaseVidioInfoExample;

/**
 * Criteria of video queries, plus the filters the joined list statements read.
 */
public class VidioInfoExample extends BaseVidioInfoExample {

	private String province;

	/** Uploader user name, matched in part */
	private String username;

	/** Creation day range, yyyy-MM-dd, both ends included */
	private String startTime;

	/**
	 * A text bound like startTime; nothing here parses it, so a malformed day or an end earlier
	 * than the start is stored unchanged.
	 */
	private String endTime;

	private String vidioType;

	private String ageGroup;

	private String awardType;

	private String auditStatus;

	/** Any of these audit statuses */
	private List<String> auditStatuList;

	/** Ids found by the ids statement; unset when it found none */
	private List<String> ids;

	/** Pass (audit) day range */
	private String passStartTime;

	/**
	 * Stored as text, like the other day bounds, with no check against passStartTime.
	 */
	private String passEndTime;

	/** Take-down day range */
	private String operStartTime;

	private String operEndTime;

	/** Direction appended to orderByClause */
	private String order;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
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

	public String getVidioType() {
		return vidioType;
	}

	public void setVidioType(String vidioType) {
		this.vidioType = vidioType;
	}

	public String getAgeGroup() {
		return ageGroup;
	}

	public void setAgeGroup(String ageGroup) {
		this.ageGroup = ageGroup;
	}

	public String getAwardType() {
		return awardType;
	}

	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	/**
	 * Returns the stored list itself, or null if never set, so adding to the returned list changes
	 * this criteria object.
	 */
	public List<String> getAuditStatuList() {
		return auditStatuList;
	}

	public void setAuditStatuList(List<String> auditStatuList) {
		this.auditStatuList = auditStatuList;
	}

	/**
	 * Returns the stored list or null. Null and an empty list stay distinct here, because this
	 * class never replaces one with the other, so callers must test for null first.
	 */
	public List<String> getIds() {
		return ids;
	}

	/**
	 * Keeps the given list reference without copying it.
	 */
	public void setIds(List<String> ids) {
		this.ids = ids;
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

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
}
