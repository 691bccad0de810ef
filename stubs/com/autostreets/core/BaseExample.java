/*
 * Stand-in for the maker's framework: the Example plumbing every BaseXxxExample shares. The
 * shared mapper fragment "common.Example_Where_Clause" reads oredCriteria and Criterion.
 */
package com.autostreets.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps OR-ed groups of conditions plus ordering, distinct and paging for one query.
 * createCriteria adds its new group only while the list is empty, so a later call returns a group
 * that is not added, while or() always appends. Each Criterion sorts itself once into no value,
 * list value, between (non-null second value) or single value.
 */
public abstract class BaseExample<C extends BaseExample.GeneratedCriteria> {

    protected String orderByClause;

    protected boolean distinct;

    protected Pagination pagination;

    protected List<C> oredCriteria = new ArrayList<C>();

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    public C or() {
        C criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    public C createCriteria() {
        C criteria = createCriteriaInternal();
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C createCriteriaInternal();

    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
        pagination = null;
    }

    public abstract static class GeneratedCriteria {

        protected List<Criterion> criteria = new ArrayList<Criterion>();

        public boolean isValid() {
            return !criteria.isEmpty();
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteria.add(new Criterion(condition));
        }

        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value, null));
        }

        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value1, value2));
        }
    }

    public static class Criterion {

        private final String condition;
        private final Object value;
        private final Object secondValue;
        private final boolean noValue;
        private final boolean singleValue;
        private final boolean betweenValue;
        private final boolean listValue;

        protected Criterion(String condition) {
            this(condition, null, null, true);
        }

        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, false);
        }

        private Criterion(String condition, Object value, Object secondValue, boolean noValue) {
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
            this.noValue = noValue;
            this.listValue = !noValue && value instanceof List<?>;
            this.betweenValue = !noValue && secondValue != null;
            this.singleValue = !noValue && !listValue && !betweenValue;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public Object getSecondValue() {
            return secondValue;
        }

        public boolean isNoValue() {
            return noValue;
        }

        public boolean isSingleValue() {
            return singleValue;
        }

        public boolean isBetweenValue() {
            return betweenValue;
        }

        public boolean isListValue() {
            return listValue;
        }
    }
}
