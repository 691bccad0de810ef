/*
 * Holds one audit entry: which object (auditSid) in which module had which action, its status
 * before and after, the operator, a remark and a created time. One constructor fills an entry to
 * be recorded, and another fills only the fields a trail search needs: module, object and an
 * optional sort. The rest is plain getters and setters. The same class therefore serves as both
 * row and search form.
 */
package com.talrario.biz.lhk.model.log;

import java.io.Serializable;
import java.util.Date;

/**
 * Audit entry (table sys_audit); orderByClause is a search field only.
 */
public class SysAudit implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String auditSid;

	private String action;

	private String actionModule;

	/**
	 * Both statuses are Integers kept as given; an entry moving an object from 1 to 2 holds
	 * preStatus 1 and currentStatus 2.
	 */
	private Integer preStatus;

	private Integer currentStatus;

	private String operator;

	private String remark;

	private Date createdTime;

	private String orderByClause;

	/**
	 * Leaves every field null, to be filled through the setters.
	 */
	public SysAudit() {
	}

	/** An audit entry: the status change of the object auditSid within actionModule. */
	public SysAudit(String auditSid, String action, String actionModule, Integer preStatus, Integer currentStatus,
			String operator, String remark) {
		// id and createdTime are left null here, since neither constructor sets them.
		this.auditSid = auditSid;
		this.action = action;
		this.actionModule = actionModule;
		this.preStatus = preStatus;
		this.currentStatus = currentStatus;
		this.operator = operator;
		this.remark = remark;
	}

	/** A search for the audit trail of object objSid in module, sorted by orderByClause when given. */
	public SysAudit(String module, String objSid, String orderByClause) {
		// Only module, object and sort are set, so all other fields stay null in the search. For
		// example, new SysAudit(m, s, null) asks for one object's trail with no sort given.
		this.actionModule = module;
		this.auditSid = objSid;
		this.orderByClause = orderByClause;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAuditSid() {
		return auditSid;
	}

	public void setAuditSid(String auditSid) {
		this.auditSid = auditSid;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActionModule() {
		return actionModule;
	}

	public void setActionModule(String actionModule) {
		this.actionModule = actionModule;
	}

	public Integer getPreStatus() {
		return preStatus;
	}

	public void setPreStatus(Integer preStatus) {
		this.preStatus = preStatus;
	}

	public Integer getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(Integer currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getOrderByClause() {
		return orderByClause;
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}
}
