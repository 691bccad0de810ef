/*
 * Holds a dealer row's id, username and delete flag as plain properties with no logic. All three
 * fields stay null until they are set.
 */
package com.talrario.biz.lhk.model.user;

import java.io.Serializable;

/**
 * 经销商用户明细 (table dealer), joined to its user by username.
 */
public class Dealer implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String username;
	/**
	 * An Integer, so a null value here is distinct from 0.
	 */
	private Integer delFlag;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}
}
