/*
 * Serializable bean for one challenge row: its key, the video and member it links, a delete flag
 * and the creation time. Each field is a nullable reference read and written through a plain
 * getter and setter, with no checks or derived values.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A challenge a member raised on a video (table paopao_querys).
 */
public class PaopaoQuerys implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String vidioId;

	private String userId;

	/**
	 * A Boolean wrapper, so null, false and true are three separate states; unboxing a null flag
	 * throws NullPointerException.
	 */
	private Boolean delFlag;

	private Date createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVidioId() {
		return vidioId;
	}

	public void setVidioId(String vidioId) {
		this.vidioId = vidioId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}
}
