package com.talrario.biz.lhk.model.dict;

import java.io.Serializable;

/**
 * A province (no parent) or a city of the location table, keyed by sid.
 */
public class Location implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * sid is a String key; parentSid holds another row's sid, and andParentSidIsNull selects the
     * provinces.
     */
    private String sid;

    private String name;

    /** Sid of the province; null for a province. */
    private String parentSid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentSid() {
        return parentSid;
    }

    public void setParentSid(String parentSid) {
        this.parentSid = parentSid;
    }
}
