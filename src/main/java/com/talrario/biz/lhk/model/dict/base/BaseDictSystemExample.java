/*
 * Builds where-conditions for back-office system queries. BaseExample obtains this Criteria
 * through createCriteriaInternal. Its methods add exact or like tests on name and domain, an exact
 * test on platform_type, and Integer tests on del_flag and id, each returning the Criteria for
 * chaining.
 */
package com.talrario.biz.lhk.model.dict.base;

import com.autostreets.core.BaseExample;

/**
 * Query conditions on systems, with the criteria the services use.
 */
public class BaseDictSystemExample extends BaseExample<BaseDictSystemExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria {

        /**
         * Like adds no wildcards here; callers supply them, such as %admin%, or the test acts as
         * an exact match.
         */
        public Criteria andNameLike(String value) {
            addCriterion("name like", value, "name");
            return this;
        }

        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value, "name");
            return this;
        }

        public Criteria andDomainLike(String value) {
            addCriterion("domain like", value, "domain");
            return this;
        }

        public Criteria andDomainEqualTo(String value) {
            addCriterion("domain =", value, "domain");
            return this;
        }

        public Criteria andPlatformTypeEqualTo(String value) {
            addCriterion("platform_type =", value, "platformType");
            return this;
        }

        /**
         * del_flag takes an Integer, matching DictSystem.delFlag; andDelFlagEqualTo(0) keeps live
         * systems.
         */
        public Criteria andDelFlagEqualTo(Integer value) {
            addCriterion("del_flag =", value, "delFlag");
            return this;
        }

        /**
         * Both id = and id <> exist, so a caller can fetch one system by id or leave one out of a
         * result.
         */
        public Criteria andIdEqualTo(Integer value) {
            addCriterion("id =", value, "id");
            return this;
        }

        public Criteria andIdNotEqualTo(Integer value) {
            addCriterion("id <>", value, "id");
            return this;
        }
    }
}
