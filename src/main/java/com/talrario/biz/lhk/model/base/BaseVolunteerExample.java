/*
 * Builds where-conditions for volunteer queries. createCriteriaInternal hands BaseExample this
 * Criteria, whose methods each add one exact test on a volunteer column or a del_flag or id <>
 * test. Each returns the Criteria, so several fields chain into one search.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for Volunteer, with the criteria the services use.
 */
public class BaseVolunteerExample extends BaseExample<BaseVolunteerExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		/**
		 * Each remaining condition is an exact equality on one column, with no like variant. A
		 * partial name, email or mobile therefore matches only a row holding exactly that text.
		 */
		public Criteria andTypeEqualTo(String value) {
			addCriterion("type =", value, "type");
			return this;
		}

		public Criteria andVolunteerNameEqualTo(String value) {
			addCriterion("volunteer_name =", value, "volunteerName");
			return this;
		}

		public Criteria andTradeEqualTo(String value) {
			addCriterion("trade =", value, "trade");
			return this;
		}

		public Criteria andEmailEqualTo(String value) {
			addCriterion("email =", value, "email");
			return this;
		}

		public Criteria andMobileEqualTo(String value) {
			addCriterion("mobile =", value, "mobile");
			return this;
		}

		public Criteria andPositionEqualTo(String value) {
			addCriterion("position =", value, "position");
			return this;
		}

		public Criteria andOrganizationEqualTo(String value) {
			addCriterion("organization =", value, "organization");
			return this;
		}
	}
}
