/*
 * Builds typed WHERE conditions for organization queries. The caller takes the nested Criteria and
 * chains and-methods on it, and each call records one condition through the inherited
 * addCriterion. Each condition carries the SQL column text with its operator, the value and the
 * property name.
 */
package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

import java.util.List;

/**
 * Criteria of the organization queries; only the conditions the services build.
 */
public class BaseOrganizationExample extends BaseExample<BaseOrganizationExample.Criteria> {

	/**
	 * This is the BaseExample factory hook; returning the nested Criteria is what gives callers
	 * the organization-specific and-methods.
	 */
	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	/**
	 * Every method records its condition and returns this, so calls chain:
	 * criteria.andDelFlagEqualTo(0).andTypeEqualTo(2) adds two conditions to the same Criteria.
	 */
	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * LIKE receives the value unchanged, so the caller supplies the wildcards: "%motor%"
		 * matches any name containing motor, while a bare "motor" matches only that exact name.
		 */
		public Criteria andOrgNameLike(String value) {
			addCriterion("org_name like", value, "orgName");
			return this;
		}

		public Criteria andOrgNameEqualTo(String value) {
			addCriterion("org_name =", value, "orgName");
			return this;
		}

		public Criteria andOrgNameAbbrEqualTo(String value) {
			addCriterion("org_name_abbr =", value, "orgNameAbbr");
			return this;
		}

		/**
		 * No % is added here either, so pass "A01%" to match codes starting with A01.
		 */
		public Criteria andCodeLike(String value) {
			addCriterion("code like", value, "code");
			return this;
		}

		public Criteria andCodeEqualTo(String value) {
			addCriterion("code =", value, "code");
			return this;
		}

		public Criteria andTypeEqualTo(Integer value) {
			addCriterion("type =", value, "type");
			return this;
		}

		public Criteria andProvinceEqualTo(String value) {
			addCriterion("province =", value, "province");
			return this;
		}

		public Criteria andCityEqualTo(String value) {
			addCriterion("city =", value, "city");
			return this;
		}

		public Criteria andAutomakerEqualTo(String value) {
			addCriterion("automaker =", value, "automaker");
			return this;
		}

		public Criteria andBrandEqualTo(String value) {
			addCriterion("brand =", value, "brand");
			return this;
		}

		public Criteria andDelFlagEqualTo(Integer value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andEnabledEqualTo(Integer value) {
			addCriterion("enabled =", value, "enabled");
			return this;
		}

		/**
		 * This check takes no value; the condition text stands alone and drops rows whose
		 * parent_id is null.
		 */
		public Criteria andParentIdIsNotNull() {
			addCriterion("parent_id is not null");
			return this;
		}

		public Criteria andParentIdEqualTo(Integer value) {
			addCriterion("parent_id =", value, "parentId");
			return this;
		}

		public Criteria andBusinessTypeLike(String value) {
			addCriterion("business_type like", value, "businessType");
			return this;
		}

		/**
		 * This excludes one row by id; paired with an equality condition it finds the other rows
		 * that share that value.
		 */
		public Criteria andIdNotEqualTo(Integer value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		/**
		 * The whole list is passed as the value of a single IN condition, so one criterion covers
		 * every id in it.
		 */
		public Criteria andIdIn(List<Integer> values) {
			addCriterion("id in", values, "id");
			return this;
		}
	}
}
