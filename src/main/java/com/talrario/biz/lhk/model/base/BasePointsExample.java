/*
 * Builds where-conditions for points queries. createCriteriaInternal gives the inherited
 * BaseExample a fresh Criteria of this class. Each and-method on that Criteria adds one column
 * test, passing the SQL fragment, the value and the property name to addCriterion. Each then
 * returns the same Criteria, so calls chain.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * The criteria of Points queries, with only the conditions the services use.
 */
public class BasePointsExample extends BaseExample<BasePointsExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * del_flag is matched against a Boolean in this Criteria.
		 */
		public Criteria andDelFlagEqualTo(Boolean value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		public Criteria andUserIdEqualTo(String value) {
			addCriterion("user_id =", value, "userId");
			return this;
		}

		public Criteria andAwardTypeEqualTo(String value) {
			addCriterion("award_type =", value, "awardType");
			return this;
		}

		public Criteria andPointsTypeEqualTo(String value) {
			addCriterion("points_type =", value, "pointsType");
			return this;
		}

		/**
		 * The null tests pass only the SQL fragment and no value, since is null and is not null
		 * take no operand.
		 */
		public Criteria andOrderIdIsNull() {
			addCriterion("order_id is null");
			return this;
		}

		public Criteria andOrderIdIsNotNull() {
			addCriterion("order_id is not null");
			return this;
		}

		/**
		 * Use this when a single order is wanted; the two null tests only tell rows with an
		 * order_id from rows without one.
		 */
		public Criteria andOrderIdEqualTo(String value) {
			addCriterion("order_id =", value, "orderId");
			return this;
		}

		public Criteria andOriginEqualTo(String value) {
			addCriterion("origin =", value, "origin");
			return this;
		}

		public Criteria andExpectTypeEqualTo(String value) {
			addCriterion("expect_type =", value, "expectType");
			return this;
		}
	}
}
