package com.talrario.biz.lhk.core;

import com.talrario.biz.lhk.model.user.Organization;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the organization tree: its organization, its parent organization, its depth and its children.
 */
public class TreeNode implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The id of the organization. */
	private Integer nodeId;

	/**
	 * nodeId is held apart from this record's id; nothing here keeps the two equal, so set both
	 * together.
	 */
	private Organization organization;

	/** The parent organization; null for a top node. */
	private Organization parent;

	/** Depth in the tree, 1 for a top node. */
	private Integer level;

	/** Null when the node has no children. */
	private List<TreeNode> childrens;

	/**
	 * Set separately from childrens; nothing here keeps the two in step.
	 */
	private Boolean isLeaf;

	public Integer getNodeId() {
		return nodeId;
	}

	public void setNodeId(Integer nodeId) {
		this.nodeId = nodeId;
	}

	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	public Organization getParent() {
		return parent;
	}

	public void setParent(Organization parent) {
		this.parent = parent;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public List<TreeNode> getChildrens() {
		return childrens;
	}

	public void setChildrens(List<TreeNode> childrens) {
		this.childrens = childrens;
	}

	/**
	 * Null when never set; unboxing it into boolean then throws.
	 */
	public Boolean getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(Boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
}
