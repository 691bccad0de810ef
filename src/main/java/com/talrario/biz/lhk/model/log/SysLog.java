/*
 * Holds one system log row: an Integer id, its text content and the created time, as plain fields
 * with getters and setters.
 */
package com.talrario.biz.lhk.model.log;

import java.io.Serializable;
import java.util.Date;

/**
 * System log row (table sys_log).
 */
public class SysLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String content;

	private Date createdTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	/**
	 * The Date passed in is kept as is, not copied, so later changes to it show in this row.
	 */
	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}
}
