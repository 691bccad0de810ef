/*
 * Criteria on member auth rows: delete flag, owning user, and excluding one id. Each method
 * appends one condition and returns the group.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * Criteria on the member_auths table.
 */
public class BaseMemberAuthsExample extends BaseExample<BaseMemberAuthsExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		/**
		 * User ids are Strings; this selects the auth rows of one member.
		 */
		public Criteria andUserIdEqualTo(String value) {
			addCriterion("user_id =", value, "userId");
			return this;
		}
	}
}
