/*
 * Criteria on message rows by send status, title and delete flag, plus excluding one id; each
 * method appends a condition and returns the group.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * Criteria on the message table.
 */
public class BaseMessageExample extends BaseExample<BaseMessageExample.Criteria> {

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

		public Criteria andSendStatusEqualTo(String value) {
			addCriterion("send_status =", value, "sendStatus");
			return this;
		}

		/**
		 * Paired with andIdNotEqualTo, finds other messages with the same title.
		 */
		public Criteria andTitleEqualTo(String value) {
			addCriterion("title =", value, "title");
			return this;
		}
	}
}
