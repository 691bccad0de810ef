/*
 * Holds one friend link row: id, delete flag and page position, all set and read with no checks.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;

/**
 * Friend link; position is the place on the page it holds.
 */
public class Links implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Null unless set; unboxing it in a condition throws NullPointerException.
	 */
	private Boolean delFlag;

	/**
	 * Stored as text; no range or format is enforced here.
	 */
	private String position;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
