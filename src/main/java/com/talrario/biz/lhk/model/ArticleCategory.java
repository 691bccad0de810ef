/*
 * Holds one article category row: its id, delete flag, name and the id of its parent category, all
 * set and read with no checks.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;

/**
 * Article category; parent holds the id of the parent category.
 */
public class ArticleCategory implements Serializable {

	/**
	 * Pinned so serialized categories stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * A Boolean object, so it can be null; unboxing a null flag in a condition throws
	 * NullPointerException.
	 */
	private Boolean delFlag;

	private String categoryName;

	private String parent;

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

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}
}
