package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Data permission: a named set of regions (type "1") or orgs (type "2") of an org; the detail rows hold the members.
 */
public class DataPermission implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Integer key, unlike the String keys of the video models; null until assigned.
	 */
	private Integer id;

	private String name;

	/** Org the permission belongs to. */
	private Integer orgId;

	/** "1" regions, "2" orgs. */
	private String type;

	private Integer obtaining;

	/**
	 * Null until set; unboxing it in a test throws.
	 */
	private Boolean delFlag;

	/**
	 * Returned as the stored Date, not a copy.
	 */
	private Date modifyTime;

	/** Comma list of the org ids of the detail rows (not a column). */
	private String orgIds;

	/** Comma list of the region ids of the detail rows (not a column). */
	private String areaIds;

	/** Roles to link when saving; admin roles (adminFlag 1) get the new permission (not a column). */
	private List<Role> roleList;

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

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getObtaining() {
		return obtaining;
	}

	public void setObtaining(Integer obtaining) {
		this.obtaining = obtaining;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(String orgIds) {
		this.orgIds = orgIds;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public void setAreaIds(String areaIds) {
		this.areaIds = areaIds;
	}

	public List<Role> getRoleList() {
		return roleList;
	}

	public void setRoleList(List<Role> roleList) {
		this.roleList = roleList;
	}
}
