/*
 * Pair of a grant id and a region id that together form one row, with no separate id. It defines
 * no equals or hashCode, so equal pairs are still distinct objects.
 */
package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * Region in the data scope of a role-resource grant.
 */
public class RoleResourceRegionKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer roleResourceId;

	/**
	 * A String, unlike the Integer ids elsewhere, matching the String criteria andRegionIdIn and
	 * andRegionIdEqualTo.
	 */
	private String regionId;

	public Integer getRoleResourceId() {
		return roleResourceId;
	}

	public void setRoleResourceId(Integer roleResourceId) {
		this.roleResourceId = roleResourceId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
}
