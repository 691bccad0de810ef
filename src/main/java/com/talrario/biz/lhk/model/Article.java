package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.List;

/**
 * Article. category holds the category id (selectByPage replaces it with the category path); content is
 * the body, read only by the statements that include it; inList and notInList are query filters, not columns.
 */
public class Article implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids are text keys; compare them with equals.
	 */
	private String id;

	private Boolean delFlag;

	private String category;

	/**
	 * Null when the row came from a statement that leaves the body out; null does not mean an
	 * empty article.
	 */
	private String content;

	private List<String> inList;

	private List<String> notInList;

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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Returns the stored list itself; nothing here copies it.
	 */
	public List<String> getInList() {
		return inList;
	}

	public void setInList(List<String> inList) {
		this.inList = inList;
	}

	public List<String> getNotInList() {
		return notInList;
	}

	public void setNotInList(List<String> notInList) {
		this.notInList = notInList;
	}
}
