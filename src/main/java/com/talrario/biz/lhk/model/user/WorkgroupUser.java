/*
 * Holds one membership row: its own id plus the workgroup id and the user id that it links. It has
 * plain getters and setters, with no checks.
 */
package com.talrario.biz.lhk.model.user;

import java.io.Serializable;

/**
 * Membership of a user in a workgroup.
 */
public class WorkgroupUser implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An Integer key of its own, separate from the workgroupId and userId pair.
	 */
	private Integer id;

	private Integer workgroupId;

	private Integer userId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getWorkgroupId() {
		return workgroupId;
	}

	public void setWorkgroupId(Integer workgroupId) {
		this.workgroupId = workgroupId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
