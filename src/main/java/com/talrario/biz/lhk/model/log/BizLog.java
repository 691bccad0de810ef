/*
 * Holds one business log row as plain fields with getters and setters and no logic. It records the
 * operator by id and by name, the operate type, the content, and the bizModel and resourceId the
 * entry concerns. It also carries created and modified times and a delete flag.
 */
package com.talrario.biz.lhk.model.log;

import java.io.Serializable;
import java.util.Date;

/**
 * Business log row (table biz_log).
 */
public class BizLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * resourceId is an Integer, so it can hold only integer keys, not String ids like those of
	 * model.base.
	 */
	private Integer resourceId;

	private String operateType;

	private String content;

	/**
	 * operatorId and operator are set separately; nothing here keeps them consistent.
	 */
	private Integer operatorId;

	private String operator;

	private String bizModel;

	private Date createdTime;

	private Date modifyTime;

	/**
	 * delFlag is a Boolean here, while the dict models keep theirs as an Integer 0 or 1.
	 */
	private Boolean delFlag;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getResourceId() {
		return resourceId;
	}

	public void setResourceId(Integer resourceId) {
		this.resourceId = resourceId;
	}

	public String getOperateType() {
		return operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Integer operatorId) {
		this.operatorId = operatorId;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getBizModel() {
		return bizModel;
	}

	public void setBizModel(String bizModel) {
		this.bizModel = bizModel;
	}

	/**
	 * createdTime and modifyTime keep the Date objects passed in, not copies, so changing such a
	 * Date after setting it also changes this row.
	 */
	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}
}
