/*
 * Lets a caller build a query on the operation-log table from a Criteria. Each and-method adds one
 * column condition and returns the same Criteria, so the calls chain. The conditions cover exact
 * matches on the text columns, a time window on create_time and excluding one String id.
 */
package com.talrario.biz.lhk.model.log.base;

import com.autostreets.core.BaseExample;
import java.util.Date;

/**
 * Example (query template) for SysOperationLog, with the criteria the services use.
 */
public class BaseSysOperationLogExample extends BaseExample<BaseSysOperationLogExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andTypeEqualTo(String value) {
			addCriterion("type =", value, "type");
			return this;
		}

		public Criteria andCreatorEqualTo(String value) {
			addCriterion("creator =", value, "creator");
			return this;
		}

		public Criteria andDescriptionEqualTo(String value) {
			addCriterion("description =", value, "description");
			return this;
		}

		public Criteria andRequestIpEqualTo(String value) {
			// The first argument names the column, request_ip; the third names the property,
			// requestIp.
			addCriterion("request_ip =", value, "requestIp");
			return this;
		}

		/**
		 * Together with andCreateTimeLessThan(to), this makes the half-open window [from, to), so
		 * a row stamped exactly at to is left out.
		 */
		public Criteria andCreateTimeGreaterThanOrEqualTo(Date value) {
			addCriterion("create_time >=", value, "createTime");
			return this;
		}

		public Criteria andCreateTimeLessThan(Date value) {
			addCriterion("create_time <", value, "createTime");
			return this;
		}

		/**
		 * Takes a String, matching SysOperationLog's String id.
		 */
		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}
	}
}
