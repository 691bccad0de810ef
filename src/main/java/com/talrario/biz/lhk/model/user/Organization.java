package com.talrario.biz.lhk.model.user;

import java.io.Serializable;

/**
 * An organization: a group (type 1), a store (type 2) or a unit under a store (type 3), placed in the tree by
 * parentId and parentIds, the comma path of its ancestors from the root "0".
 */
public class Organization implements Serializable {

	/**
	 * Fixed at 1; changing it makes Organization instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * Id of the direct parent, always the last id in parentIds, so the two change together on a
	 * move; a top node has parentId 0 and parentIds "0".
	 */
	private Integer parentId;

	/** Comma path of the ancestor ids, root first, without the node itself: "0,3". */
	private String parentIds;

	private String orgName;

	private String orgNameAbbr;

	private String code;

	/** 1 group, 2 store, 3 unit under a store. */
	private Integer type;

	/** Holds "1" (used car) and/or "2" (new car). */
	private String businessType;

	private String province;

	private String city;

	private String automaker;

	private String brand;

	private String addr;

	private String contactName;

	private String cellphone;

	private String telephone;

	/** 0 live, 1 deleted. */
	private Integer delFlag;

	/** 1 enabled, 0 disabled. */
	private Integer enabled;

	/** Set by the tree builders; not a column. */
	private Boolean isLeaf;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getParentIds() {
		return parentIds;
	}

	/**
	 * For a child of node 3 whose parentIds is "0", the value is "0,3"; descendants of 3 are the
	 * nodes whose path holds 3.
	 */
	public void setParentIds(String parentIds) {
		this.parentIds = parentIds;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgNameAbbr() {
		return orgNameAbbr;
	}

	public void setOrgNameAbbr(String orgNameAbbr) {
		this.orgNameAbbr = orgNameAbbr;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getType() {
		return type;
	}

	/**
	 * Accepts any Integer; only 1, 2 and 3 have a meaning, and a type 3 unit sits under a store.
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Both codes may be present at once, so test for containment rather than equality with "1" or
	 * "2".
	 */
	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAutomaker() {
		return automaker;
	}

	public void setAutomaker(String automaker) {
		this.automaker = automaker;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public Integer getEnabled() {
		return enabled;
	}

	/**
	 * Independent of delFlag: a live organization can be disabled, and enabled says nothing about
	 * deletion.
	 */
	public void setEnabled(Integer enabled) {
		this.enabled = enabled;
	}

	/**
	 * Null unless a tree builder set it; a null is not the same as false.
	 */
	public Boolean getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(Boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
}
