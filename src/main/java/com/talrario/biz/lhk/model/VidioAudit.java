/*
 * Serializable bean for one audit row: the video, the reviewer, the role and batch, the verdict
 * with its opinion and time, and a delete flag and creation time. Two further fields, the video's
 * upload time as text and its uploader's id, are held only in memory for the notice sent to the
 * member. Accessors store and return values as given, with no validation.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One audit vote or review decision on a video (table vidio_audit).
 */
public class VidioAudit implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String vidioId;

	/** Id of the reviewing user */
	private String auditor;

	/** First round or second review */
	private String auditRole;

	/**
	 * An Integer wrapper, null until set, so code comparing batches must handle a missing value
	 * before unboxing.
	 */
	private Integer auditBatch;

	/** Pass or reject */
	private String status;

	private String auditOpinion;

	/**
	 * Date is mutable, and getAuditTime returns the stored reference, so changing the returned
	 * object changes this record.
	 */
	private Date auditTime;

	private Boolean delFlag;

	private Date createdTime;

	/** Upload time of the video, yyyy-MM-dd HH:mm:ss, for the letter (not a column) */
	private String uploadTime;

	/** Member to notify (not a column) */
	private String uploadUserid;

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

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public String getAuditRole() {
		return auditRole;
	}

	public void setAuditRole(String auditRole) {
		this.auditRole = auditRole;
	}

	public Integer getAuditBatch() {
		return auditBatch;
	}

	public void setAuditBatch(Integer auditBatch) {
		this.auditBatch = auditBatch;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAuditOpinion() {
		return auditOpinion;
	}

	public void setAuditOpinion(String auditOpinion) {
		this.auditOpinion = auditOpinion;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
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

	public String getUploadTime() {
		return uploadTime;
	}

	/**
	 * The value is stored as given; nothing here checks it against the yyyy-MM-dd HH:mm:ss
	 * pattern, so formatting the text is up to the caller.
	 */
	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}

	public String getUploadUserid() {
		return uploadUserid;
	}

	public void setUploadUserid(String uploadUserid) {
		this.uploadUserid = uploadUserid;
	}
}
