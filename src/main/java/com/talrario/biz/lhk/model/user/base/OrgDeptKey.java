package com.talrario.biz.lhk.model.user.base;

import java.io.Serializable;

/**
 * Link of an organization to a department; both fields form the key.
 */
public class OrgDeptKey implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both ids together make up the key.
	 */
	private Integer orgId;

	private Integer deptId;

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}
}
