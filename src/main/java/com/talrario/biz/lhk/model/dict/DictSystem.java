/*
 * Holds one back-office system: its name, domain, platform type and an Integer delete flag. It
 * also carries a list of data scope ids that lives outside the table. Its columns line up with the
 * criteria of BaseDictSystemExample, which queries them by name, domain, platform type, del flag
 * and id.
 */
package com.talrario.biz.lhk.model.dict;

import java.io.Serializable;
import java.util.List;

/**
 * A system of the back office.
 */
public class DictSystem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private String name;

    private String domain;

    private String platformType;

    /** 0 live, 1 deleted. */
    private Integer delFlag;

    /** Data scope ids of the system (system_datadict); not a column. */
    private List<Integer> dataDict;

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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Returns the list itself, not a copy, so changes to it show in this object.
     */
    public List<Integer> getDataDict() {
        return dataDict;
    }

    public void setDataDict(List<Integer> dataDict) {
        this.dataDict = dataDict;
    }
}
