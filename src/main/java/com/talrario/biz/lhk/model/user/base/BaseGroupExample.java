/*
 * Each and-method adds one condition to a Criteria and returns the same Criteria, so the calls
 * chain into one combined filter on the group table.
 */
package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

/**
 * Criteria of the group queries; only the conditions the services build.
 */
public class BaseGroupExample extends BaseExample<BaseGroupExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andNameEqualTo(String value) {
			addCriterion("name =", value, "name");
			return this;
		}

		/**
		 * Group stores 0 for live and 1 for deleted, so andDelFlagEqualTo(0) keeps only live
		 * groups.
		 */
		public Criteria andDelFlagEqualTo(Integer value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		/**
		 * Combined calls narrow each other: andNameEqualTo("A").andIdNotEqualTo(7) matches groups
		 * named "A" other than id 7.
		 */
		public Criteria andIdNotEqualTo(Integer value) {
			addCriterion("id <>", value, "id");
			return this;
		}
	}
}
