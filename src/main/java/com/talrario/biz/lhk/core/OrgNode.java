/*
 * Holds one organization of a directory tree, with its address and contact fields, and reaches the
 * nodes below it through childrens, so a whole subtree hangs off one root object. Each getter
 * hands back the stored reference itself, so a caller that edits the returned children list
 * changes this node's children.
 */
package com.talrario.biz.lhk.core;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the group/store directory: an organization with its contact data and the nodes under it.
 */
public class OrgNode implements Serializable {

	/**
	 * Pinned so that streams written before a compatible field change still read; serializing one
	 * node also writes every node reachable through childrens.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * An Integer, so it may be null; comparing it with an int such as SysConstants.ORG_ROOT_ID
	 * unboxes it and throws NullPointerException when it is unset.
	 */
	private Integer orgId;

	private String name;

	private String addr;

	private String cellphone;

	private String city;

	private String province;

	private String contactName;

	private String telephone;

	/** The nodes directly under this one. */
	private List<OrgNode> childrens;

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	/**
	 * Returns null until setChildrens has been called, so a walk down the tree must treat null
	 * like an empty list.
	 */
	public List<OrgNode> getChildrens() {
		return childrens;
	}

	public void setChildrens(List<OrgNode> childrens) {
		this.childrens = childrens;
	}
}
