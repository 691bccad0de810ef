/*
 * Builds where-conditions for district queries. Its one condition, id <>, leaves a single row out
 * by its String id, and createCriteriaInternal gives BaseExample this Criteria type.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * Query conditions on districts, with the criteria the services use.
 */
public class BaseSysDistareaExample extends BaseExample<BaseSysDistareaExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria {

        public Criteria andIdNotEqualTo(String value) {
            addCriterion("id <>", value, "id");
            return this;
        }
    }
}
