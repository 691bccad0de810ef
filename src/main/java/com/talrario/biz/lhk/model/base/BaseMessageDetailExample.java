/*
 * Criteria on message detail rows by parent message id, send type, send status, receiver and
 * delete flag, plus excluding one id. Each method appends one condition and returns the group for
 * chaining.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * Criteria on the message_detail table.
 */
public class BaseMessageDetailExample extends BaseExample<BaseMessageDetailExample.Criteria> {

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
		 * Selects the detail rows that belong to one message.
		 */
		public Criteria andMsgIdEqualTo(String value) {
			addCriterion("msg_id =", value, "msgId");
			return this;
		}

		public Criteria andSendTypeEqualTo(String value) {
			addCriterion("send_type =", value, "sendType");
			return this;
		}

		/**
		 * Status is compared as an exact String.
		 */
		public Criteria andSendStatusEqualTo(String value) {
			addCriterion("send_status =", value, "sendStatus");
			return this;
		}

		/**
		 * Exact match on the receiver, such as one member's entries within a message.
		 */
		public Criteria andReceiverEqualTo(String value) {
			addCriterion("receiver =", value, "receiver");
			return this;
		}
	}
}
