package com.talrario.biz.lhk.model.user;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.Role;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户 (table sys_user), with its organizations, roles and platform detail.
 */
public class User implements Serializable {

	/**
	 * Every non-transient field is serialized, so Pagination, Role and the detail objects must be
	 * Serializable for a User to serialize.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Dealer and Operator detail rows are joined on this value, so renaming a user must change
	 * those rows too.
	 */
	private String username;
	private String name;
	/** lower-case MD5 hex of the password */
	private String password;
	private String cellPhone;
	private String email;
	/** 1 enabled, 0 disabled */
	private Integer enabled;
	/** 1 expired, 0 not */
	private Integer expired;
	/** 1 locked, 0 not */
	private Integer locked;
	/** SysConstants.USER_DELETED / USER_UNDELETED */
	private Integer delFlag;
	/** "dealer", "operator" or "member" */
	private String platformType;
	/** id of the user who created this one */
	private Integer createdId;
	private Date createdTime;
	private Date modifyTime;
	/** head icon address */
	private String headInco;
	/** filter: one organization (not a column) */
	private Integer orgId;
	/** filter: organization ids (not a column) */
	private List<Integer> orgScope;
	/** page of a list query (not a column) */
	private Pagination pagination;
	/** comma-separated organization ids on input, organization names on output (not a column) */
	private String organis;
	/** comma-separated role ids on input, role names on output (not a column) */
	private String roles;
	/** organizations of the user */
	private List<Organization> orgList = new ArrayList<Organization>();
	/** roles of the user */
	private List<Role> roleList = new ArrayList<Role>();
	/** dealer detail of a dealer user */
	private Dealer dealer;
	/** operator detail of an operator user */
	private Operator operator;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Expects the lower-case MD5 hex, 32 characters, already computed; no hashing happens here.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * enabled, expired and locked are Integer wrappers; unboxing a null one into int throws
	 * NullPointerException.
	 */
	public Integer getEnabled() {
		return enabled;
	}

	public void setEnabled(Integer enabled) {
		this.enabled = enabled;
	}

	public Integer getExpired() {
		return expired;
	}

	public void setExpired(Integer expired) {
		this.expired = expired;
	}

	public Integer getLocked() {
		return locked;
	}

	public void setLocked(Integer locked) {
		this.locked = locked;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public String getPlatformType() {
		return platformType;
	}

	/**
	 * Stored as given; values other than the three listed are not rejected here.
	 */
	public void setPlatformType(String platformType) {
		this.platformType = platformType;
	}

	public Integer getCreatedId() {
		return createdId;
	}

	public void setCreatedId(Integer createdId) {
		this.createdId = createdId;
	}

	/**
	 * Returns the stored Date object itself, so changing it changes this user.
	 */
	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getHeadInco() {
		return headInco;
	}

	public void setHeadInco(String headInco) {
		this.headInco = headInco;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	/**
	 * Null unless set, unlike orgList and roleList, which start empty.
	 */
	public List<Integer> getOrgScope() {
		return orgScope;
	}

	public void setOrgScope(List<Integer> orgScope) {
		this.orgScope = orgScope;
	}

	public Pagination getPagination() {
		return pagination;
	}

	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}

	public String getOrganis() {
		return organis;
	}

	public void setOrganis(String organis) {
		this.organis = organis;
	}

	/**
	 * Meaning depends on direction: ids like "3,7" when sent in, names when read back, so an
	 * output value cannot be fed back as input.
	 */
	public String getRoles() {
		return roles;
	}

	public void setRoles(String roles) {
		this.roles = roles;
	}

	public List<Organization> getOrgList() {
		return orgList;
	}

	/**
	 * Can replace the initial empty list with null; getOrgList is non-null only until then.
	 */
	public void setOrgList(List<Organization> orgList) {
		this.orgList = orgList;
	}

	public List<Role> getRoleList() {
		return roleList;
	}

	/**
	 * Can replace the initial empty list with null; getRoleList is non-null only until then.
	 */
	public void setRoleList(List<Role> roleList) {
		this.roleList = roleList;
	}

	/**
	 * Null until set; no default Dealer object is created.
	 */
	public Dealer getDealer() {
		return dealer;
	}

	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}
}
