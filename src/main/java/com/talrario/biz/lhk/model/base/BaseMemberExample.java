/*
 * Criteria on member rows: exact or partial matches on user, real and nick names, identity number,
 * mobile, registration address and flags, null checks on contact fields, and a range on real_time.
 * Each method appends one condition and returns the group, so a search can chain
 * andUserNameLike("%ab%").andDelFlagEqualTo(false).
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;
import java.util.Date;

/**
 * Criteria on the member table.
 */
public class BaseMemberExample extends BaseExample<BaseMemberExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andUserNameEqualTo(String value) {
			addCriterion("user_name =", value, "userName");
			return this;
		}

		/**
		 * The value goes in as given, so the caller supplies any % wildcards.
		 */
		public Criteria andUserNameLike(String value) {
			addCriterion("user_name like", value, "userName");
			return this;
		}

		public Criteria andRealNameLike(String value) {
			addCriterion("real_name like", value, "realName");
			return this;
		}

		/**
		 * Takes no value; only the condition text is added, and the IsNotNull form below is its
		 * opposite.
		 */
		public Criteria andNickNameIsNull() {
			addCriterion("nick_name is null");
			return this;
		}

		public Criteria andNickNameIsNotNull() {
			addCriterion("nick_name is not null");
			return this;
		}

		public Criteria andNickNameEqualTo(String value) {
			addCriterion("nick_name =", value, "nickName");
			return this;
		}

		public Criteria andNickNameLike(String value) {
			addCriterion("nick_name like", value, "nickName");
			return this;
		}

		public Criteria andIdNumberEqualTo(String value) {
			addCriterion("id_number =", value, "idNumber");
			return this;
		}

		public Criteria andMobileIsNotNull() {
			addCriterion("mobile is not null");
			return this;
		}

		public Criteria andMobileEqualTo(String value) {
			addCriterion("mobile =", value, "mobile");
			return this;
		}

		public Criteria andEmailIsNotNull() {
			addCriterion("email is not null");
			return this;
		}

		public Criteria andRegisterIpEqualTo(String value) {
			addCriterion("register_ip =", value, "registerIp");
			return this;
		}

		/**
		 * The email binding flag is a Boolean, while is_real_name below is compared as a String.
		 */
		public Criteria andIsBindEmailEqualTo(Boolean value) {
			addCriterion("is_bind_email =", value, "isBindEmail");
			return this;
		}

		public Criteria andIsRealNameEqualTo(String value) {
			addCriterion("is_real_name =", value, "isRealName");
			return this;
		}

		/**
		 * Paired with andRealTimeLessThan, gives a range that includes the lower bound and
		 * excludes the upper, so back-to-back ranges never count the same row twice.
		 */
		public Criteria andRealTimeGreaterThanOrEqualTo(Date value) {
			addCriterion("real_time >=", value, "realTime");
			return this;
		}

		public Criteria andRealTimeLessThan(Date value) {
			addCriterion("real_time <", value, "realTime");
			return this;
		}
	}
}
