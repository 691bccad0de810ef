/*
 * Criteria on PaopaoOpers rows by delete flag, vidio id, user id and oper type, plus excluding one
 * id. Each method appends one condition and returns the group, so
 * andVidioIdEqualTo(v).andUserIdEqualTo(u).andOperTypeEqualTo(t) checks for one user's operation
 * of one type on one vidio.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * The criteria of PaopaoOpers queries, with only the conditions the services use.
 */
public class BasePaopaoOpersExample extends BaseExample<BasePaopaoOpersExample.Criteria> {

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
		 * Exact String match on column vidio_id.
		 */
		public Criteria andVidioIdEqualTo(String value) {
			addCriterion("vidio_id =", value, "vidioId");
			return this;
		}

		public Criteria andUserIdEqualTo(String value) {
			addCriterion("user_id =", value, "userId");
			return this;
		}

		/**
		 * Compared as an exact String.
		 */
		public Criteria andOperTypeEqualTo(String value) {
			addCriterion("oper_type =", value, "operType");
			return this;
		}
	}
}
