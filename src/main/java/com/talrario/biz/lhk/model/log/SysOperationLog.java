/*
 * Holds one operation-log record as plain properties with no logic or checks. Each getter returns
 * exactly what its setter stored, and every field stays null until it is set. The id is a String,
 * which matches the String argument of andIdNotEqualTo in BaseSysOperationLogExample.
 */
package com.talrario.biz.lhk.model.log;

import java.io.Serializable;
import java.util.Date;

/**
 * System operation log row (table sys_operation_log). beginTime, endTime, orderClause and order are search fields only.
 */
public class SysOperationLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * String key, compared by andIdNotEqualTo(String) in BaseSysOperationLogExample.
	 */
	private String id;

	private String type;

	private String creator;

	private String description;

	/**
	 * The column is request_ip, as the criterion in BaseSysOperationLogExample names it.
	 */
	private String requestIp;

	/**
	 * Column create_time, which BaseSysOperationLogExample bounds with >= and <.
	 */
	private Date createTime;

	private Date beginTime;

	private Date endTime;

	private String orderClause;

	/**
	 * Paired with orderClause, just as SysOperationLogExample pairs order with orderByClause.
	 */
	private String order;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRequestIp() {
		return requestIp;
	}

	public void setRequestIp(String requestIp) {
		this.requestIp = requestIp;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getOrderClause() {
		return orderClause;
	}

	public void setOrderClause(String orderClause) {
		this.orderClause = orderClause;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
}
