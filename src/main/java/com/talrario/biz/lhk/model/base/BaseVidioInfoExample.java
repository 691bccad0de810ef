/*
 * Builds where-conditions for VidioInfo queries. The Criteria from createCriteriaInternal collects
 * equality tests on type, status, gender, age group and del_flag. It also has one id <> test and
 * one list-valued test, and every method returns the Criteria for chaining.
 */
package com.talrario.biz.lhk.model.base;

import java.util.List;

import com.autostreets.core.BaseExample;

/**
 * The criteria of VidioInfo queries, with only the conditions the services use.
 */
public class BaseVidioInfoExample extends BaseExample<BaseVidioInfoExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andVidioTypeEqualTo(String value) {
			addCriterion("vidio_type =", value, "vidioType");
			return this;
		}

		public Criteria andStatusEqualTo(String value) {
			addCriterion("status =", value, "status");
			return this;
		}

		public Criteria andGenderEqualTo(String value) {
			addCriterion("gender =", value, "gender");
			return this;
		}

		public Criteria andAgeGroupEqualTo(String value) {
			addCriterion("age_group =", value, "ageGroup");
			return this;
		}

		/**
		 * vidio_c_type is a separate column from vidio_type; the two methods filter on different
		 * fields.
		 */
		public Criteria andVidioCTypeEqualTo(String value) {
			addCriterion("vidio_c_type =", value, "vidioCType");
			return this;
		}

		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		/**
		 * Takes a whole list and matches audit_status against any of its values with in. For
		 * example, a list of two statuses returns rows holding either one.
		 */
		public Criteria andAuditStatusIn(List<String> values) {
			addCriterion("audit_status in", values, "auditStatus");
			return this;
		}
	}
}
