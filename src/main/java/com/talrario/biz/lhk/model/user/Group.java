package com.talrario.biz.lhk.model.user;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.Role;

import java.io.Serializable;
import java.util.List;

/**
 * A group of users that carries roles; soft deleted through delFlag.
 */
public class Group implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * BaseGroupExample's name =, del_flag = and id <> conditions together can find another group
	 * already holding a name.
	 */
	private String name;

	/** 0 live, 1 deleted. */
	private Integer delFlag;

	/** Comma list of role ids to link ("3,7"); not a column. */
	private String roles;

	/** The linked roles, filled by the group page; not a column. */
	private List<Role> roleList;

	/** The role links, filled for editing; not a column. */
	private List<GroupRoleKey> grkeys;

	/** The page asked for; not a column. */
	private Pagination pagination;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public String getRoles() {
		return roles;
	}

	/**
	 * Stored as given; nothing here checks the comma list format.
	 */
	public void setRoles(String roles) {
		this.roles = roles;
	}

	/**
	 * Null until set: unlike User.roleList, this has no initial empty list.
	 */
	public List<Role> getRoleList() {
		return roleList;
	}

	public void setRoleList(List<Role> roleList) {
		this.roleList = roleList;
	}

	public List<GroupRoleKey> getGrkeys() {
		return grkeys;
	}

	/**
	 * May stay null when not filled for editing; check before iterating.
	 */
	public void setGrkeys(List<GroupRoleKey> grkeys) {
		this.grkeys = grkeys;
	}

	public Pagination getPagination() {
		return pagination;
	}

	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}
}
