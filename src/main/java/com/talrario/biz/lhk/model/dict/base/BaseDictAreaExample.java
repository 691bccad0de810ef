/*
 * Builds where-conditions for area queries. createCriteriaInternal gives BaseExample this
 * Criteria, whose methods add null tests, exact matches and like matches on province, city and
 * district. It also matches parent_code, code, region_code, status, abbreviation and id, each call
 * returning the same Criteria for chaining. Walking the area tree is a chain of parent_code
 * queries: first the top rows, then the rows under a chosen code.
 */
package com.talrario.biz.lhk.model.dict.base;

import com.autostreets.core.BaseExample;

/**
 * Query conditions on areas, with the criteria the services use.
 */
public class BaseDictAreaExample extends BaseExample<BaseDictAreaExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria {

        /**
         * The no-value methods pass the full fragment alone, since a null test needs no bound
         * value.
         */
        public Criteria andProvinceIsNotNull() {
            addCriterion("province is not null");
            return this;
        }

        /**
         * No wildcard is added here, so a caller wanting a part match passes the pattern itself,
         * such as %abc%; a bare abc behaves like an equality.
         */
        public Criteria andProvinceLike(String value) {
            addCriterion("province like", value, "province");
            return this;
        }

        public Criteria andProvinceEqualTo(String value) {
            addCriterion("province =", value, "province");
            return this;
        }

        public Criteria andCityIsNull() {
            addCriterion("city is null");
            return this;
        }

        public Criteria andCityIsNotNull() {
            addCriterion("city is not null");
            return this;
        }

        public Criteria andCityLike(String value) {
            addCriterion("city like", value, "city");
            return this;
        }

        public Criteria andCityEqualTo(String value) {
            addCriterion("city =", value, "city");
            return this;
        }

        public Criteria andDistrictIsNull() {
            addCriterion("district is null");
            return this;
        }

        public Criteria andDistrictIsNotNull() {
            addCriterion("district is not null");
            return this;
        }

        public Criteria andDistrictLike(String value) {
            addCriterion("district like", value, "district");
            return this;
        }

        public Criteria andDistrictEqualTo(String value) {
            addCriterion("district =", value, "district");
            return this;
        }

        /**
         * Matching parent_code to one row's code lists the rows directly beneath it, such as the
         * cities of one province.
         */
        public Criteria andParentCodeEqualTo(String value) {
            addCriterion("parent_code =", value, "parentCode");
            return this;
        }

        /**
         * parent_code is null selects the rows with no parent, which DictArea describes as
         * provinces.
         */
        public Criteria andParentCodeIsNull() {
            addCriterion("parent_code is null");
            return this;
        }

        public Criteria andCodeLike(String value) {
            addCriterion("code like", value, "code");
            return this;
        }

        public Criteria andCodeEqualTo(String value) {
            addCriterion("code =", value, "code");
            return this;
        }

        public Criteria andRegionCodeEqualTo(String value) {
            addCriterion("region_code =", value, "regionCode");
            return this;
        }

        /**
         * status takes an Integer; DictArea treats 0 as active, so andStatusEqualTo(0) keeps
         * active rows.
         */
        public Criteria andStatusEqualTo(Integer value) {
            addCriterion("status =", value, "status");
            return this;
        }

        /**
         * id is an Integer in this table, unlike the String ids taken by the criteria in
         * model.base.
         */
        public Criteria andIdNotEqualTo(Integer value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        public Criteria andAbbreviationEqualTo(String value) {
            addCriterion("abbreviation =", value, "abbreviation");
            return this;
        }
    }
}
