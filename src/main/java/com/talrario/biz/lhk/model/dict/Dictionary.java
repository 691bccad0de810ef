package com.talrario.biz.lhk.model.dict;

import java.io.Serializable;

/**
 * A dictionary item: a name and value within a category; data scopes form a tree by parentId.
 */
public class Dictionary implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * parentId of a child item holds this id, so items with the same parentId are siblings.
     */
    private Integer id;

    /**
     * category groups the items; name and value are looked up within it, by = or like.
     */
    private String category;

    private String categoryDesc;

    private String name;

    private String value;

    /** Position within the category (the option lists are ordered by it). */
    private Integer itemOrder;

    /** 0 live, 1 deleted. */
    private Integer delFlag;

    /** Parent item, for the data-scope tree. */
    private Integer parentId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(Integer itemOrder) {
        this.itemOrder = itemOrder;
    }

    /**
     * An Integer, not a Boolean as in the model base examples, so the criteria take 0 or 1.
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
