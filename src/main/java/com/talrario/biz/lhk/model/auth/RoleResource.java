/*
 * Serializable grant row tying one role to one resource, with the data permission that scopes it.
 * BaseRoleResourceExample queries it by role, resource and dataDict.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Grant of a resource to a role; dataDict is the data permission that scopes it.
 */
public class RoleResource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * RoleResourceOrgKey and RoleResourceRegionKey hold this id in their roleResourceId field to
	 * attach orgs and regions to the grant.
	 */
	private Integer id;

	private Integer roleId;

	private Integer resourceId;

	/**
	 * Matched by BaseRoleResourceExample.andDataDictEqualTo on column data_dict.
	 */
	private Integer dataDict;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public Integer getResourceId() {
		return resourceId;
	}

	public void setResourceId(Integer resourceId) {
		this.resourceId = resourceId;
	}

	public Integer getDataDict() {
		return dataDict;
	}

	public void setDataDict(Integer dataDict) {
		this.dataDict = dataDict;
	}
}
