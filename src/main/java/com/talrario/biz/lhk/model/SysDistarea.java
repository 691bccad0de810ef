package com.talrario.biz.lhk.model;

import java.io.Serializable;

/**
 * A district of the video map, with the number of videos the statistics queries count for it.
 */
public class SysDistarea implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Separate from id; the record carries both.
     */
    private String code;

    private String name;

    /** Number of videos counted by a statistics query; not a column. */
    private Integer vidioCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null for a district no statistics query has filled. Check for null before reading it as
     * zero.
     */
    public Integer getVidioCount() {
        return vidioCount;
    }

    public void setVidioCount(Integer vidioCount) {
        this.vidioCount = vidioCount;
    }
}
