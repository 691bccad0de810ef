package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Resource (menu, page or button) of a system, in a tree: parentIds is the comma path of its ancestors from the root 0, e.g. "0,3".
 */
public class Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String name;

	private String url;

	private Integer parentId;

	/**
	 * The path ends at the parent. A resource under parent 5, itself under 3, has parentIds
	 * "0,3,5" and parentId 5.
	 */
	private String parentIds;

	private Integer type;

	private String permission;

	private Integer systemId;

	/** 0 live, 1 deleted. */
	private Integer delFlag;

	/** Sort weight among siblings, higher first. */
	private Integer orderby;

	/** Name of the system, for display (not a column). */
	private String sysName;

	/** User whose manageable resources are asked for (not a column). */
	private Integer userId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getParentIds() {
		return parentIds;
	}

	public void setParentIds(String parentIds) {
		this.parentIds = parentIds;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public Integer getSystemId() {
		return systemId;
	}

	public void setSystemId(Integer systemId) {
		this.systemId = systemId;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public Integer getOrderby() {
		return orderby;
	}

	public void setOrderby(Integer orderby) {
		this.orderby = orderby;
	}

	public String getSysName() {
		return sysName;
	}

	public void setSysName(String sysName) {
		this.sysName = sysName;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
