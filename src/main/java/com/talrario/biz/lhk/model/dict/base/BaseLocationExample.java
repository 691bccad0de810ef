package com.talrario.biz.lhk.model.dict.base;

import com.autostreets.core.BaseExample;

/**
 * Query conditions on provinces and cities, with the criteria the services use.
 */
public class BaseLocationExample extends BaseExample<BaseLocationExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria {

        /**
         * Selects rows with no parent, which Location describes as provinces.
         */
        public Criteria andParentSidIsNull() {
            addCriterion("parent_sid is null");
            return this;
        }
    }
}
