/*
 * Builds where-conditions for dictionary item queries. createCriteriaInternal gives BaseExample
 * this Criteria, whose methods test category, category_desc, name and value by equality or like.
 * It also tests del_flag, parent_id and id as Integers, each call returning the same Criteria.
 * Chaining andCategoryEqualTo with andDelFlagEqualTo picks the live items of one category.
 */
package com.talrario.biz.lhk.model.dict.base;

import com.autostreets.core.BaseExample;

/**
 * Query conditions on dictionary items, with the criteria the services use.
 */
public class BaseDictionaryExample extends BaseExample<BaseDictionaryExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria {

        public Criteria andCategoryEqualTo(String value) {
            addCriterion("category =", value, "category");
            return this;
        }

        /**
         * The like methods pass the value unchanged, so wildcards such as %abc% must come from the
         * caller.
         */
        public Criteria andCategoryLike(String value) {
            addCriterion("category like", value, "category");
            return this;
        }

        public Criteria andCategoryDescLike(String value) {
            addCriterion("category_desc like", value, "categoryDesc");
            return this;
        }

        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value, "name");
            return this;
        }

        public Criteria andNameLike(String value) {
            addCriterion("name like", value, "name");
            return this;
        }

        public Criteria andValueEqualTo(String value) {
            addCriterion("value =", value, "value");
            return this;
        }

        public Criteria andValueLike(String value) {
            addCriterion("value like", value, "value");
            return this;
        }

        /**
         * del_flag is an Integer here, with 0 for live items as Dictionary records it.
         */
        public Criteria andDelFlagEqualTo(Integer value) {
            addCriterion("del_flag =", value, "delFlag");
            return this;
        }

        /**
         * parent_id = lists the direct children of one item in the data-scope tree that Dictionary
         * builds through parentId.
         */
        public Criteria andParentIdEqualTo(Integer value) {
            addCriterion("parent_id =", value, "parentId");
            return this;
        }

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
