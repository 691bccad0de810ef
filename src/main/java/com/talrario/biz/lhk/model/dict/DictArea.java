/*
 * Holds one row of the area table. Province, city and district rows link into a tree through code
 * and parentCode: a province has no parentCode, and a lower row points up to the code of the row
 * above. BaseDictAreaExample's criteria query these same columns, for example parent_code is null
 * for the top rows. The class carries plain fields with getters and setters and no logic.
 */
package com.talrario.biz.lhk.model.dict;

import java.io.Serializable;

/**
 * An area row: a province, a city of a province, or a district of a city.
 */
public class DictArea implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * code is the value a child row holds in parentCode; a city row stores its province's code
     * there.
     */
    private String code;

    /** Code of the province or city above; null for a province. */
    private String parentCode;

    private String province;

    private String city;

    private String district;

    private String regionCode;

    private String abbreviation;

    /** 0 active. */
    private Integer status;

    /**
     * The accessors store and return the fields as given, with no checks, so nulls pass straight
     * through.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
