/*
 * Serializable holder for one role row: its name, platform type, owning org, delete and admin
 * flags, and the ids of the users who created and last changed it. The getters and setters do no
 * checking, so any field may be null. BaseRoleExample builds queries over the same columns.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;
import java.util.List;

/**
 * Role of an org; adminFlag 1 marks an admin role.
 */
public class Role implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String name;

	/**
	 * Matched as an exact string by BaseRoleExample.andPlatformTypeEqualTo on column
	 * platform_type.
	 */
	private String platformType;

	/** 0 live, 1 deleted. */
	private Integer delFlag;

	/**
	 * Matched by BaseRoleExample.andCreatedUseridEqualTo; modifyUserid has a matching criterion on
	 * modify_userid.
	 */
	private Integer createdUserid;

	private Integer modifyUserid;

	/**
	 * Queried through BaseRoleExample.andOrgIdEqualTo or andOrgIdIn on column org_id.
	 */
	private Integer orgId;

	/**
	 * Boxed Integer, so compare it with equals rather than ==; == compares object identity and can
	 * fail for equal values outside the small cached range.
	 */
	private Integer adminFlag;

	/** Data permissions linked to the role, filled by the data-permission queries (not a column). */
	private List<DataPermission> dataPermissionList;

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

	public String getPlatformType() {
		return platformType;
	}

	public void setPlatformType(String platformType) {
		this.platformType = platformType;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public Integer getCreatedUserid() {
		return createdUserid;
	}

	public void setCreatedUserid(Integer createdUserid) {
		this.createdUserid = createdUserid;
	}

	public Integer getModifyUserid() {
		return modifyUserid;
	}

	public void setModifyUserid(Integer modifyUserid) {
		this.modifyUserid = modifyUserid;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public Integer getAdminFlag() {
		return adminFlag;
	}

	public void setAdminFlag(Integer adminFlag) {
		this.adminFlag = adminFlag;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in this role.
	 */
	public List<DataPermission> getDataPermissionList() {
		return dataPermissionList;
	}

	public void setDataPermissionList(List<DataPermission> dataPermissionList) {
		this.dataPermissionList = dataPermissionList;
	}
}
