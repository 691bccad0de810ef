package com.talrario.biz.lhk.model;

import java.io.Serializable;

/**
 * Proposal; the services read only its key and delete flag.
 */
public class Proposal implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Null when unset; Boolean.TRUE.equals avoids the NullPointerException an unboxing test would
	 * throw.
	 */
	private Boolean delFlag;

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
}
