/*
 * Subclass of BaseDataPermissionExample that adds a name, a single org id and an org-id text to
 * the inherited criteria. The accessors store and return these unchanged.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseDataPermissionExample;

/**
 * Besides the criteria, carries the filters the custom list query reads.
 */
public class DataPermissionExample extends BaseDataPermissionExample {

	private String name;

	/**
	 * An Integer wrapper, so null means no single-org filter has been set.
	 */
	private Integer orgId;

	private String orgIds;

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

	public String getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(String orgIds) {
		this.orgIds = orgIds;
	}
}
