package com.talrario.biz.lhk.model.user.base;

import java.io.Serializable;

/**
 * Link of a user to an organization; both fields form the key.
 */
public class UserOrgKey implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both ids together make up the key.
	 */
	private Integer userId;

	private Integer orgId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}
}
