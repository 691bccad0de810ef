package com.talrario.biz.lhk.model.auth;

import java.io.Serializable;

/**
 * One member of a data permission: a region id or an org id.
 */
public class DataPermissionDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/** Id of the data permission. */
	private Integer dataResourceId;

	/**
	 * Filled for a regions permission (type "1"). orgId below is filled for an orgs one (type
	 * "2").
	 */
	private String regionId;

	private Integer orgId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getDataResourceId() {
		return dataResourceId;
	}

	public void setDataResourceId(Integer dataResourceId) {
		this.dataResourceId = dataResourceId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}
}
