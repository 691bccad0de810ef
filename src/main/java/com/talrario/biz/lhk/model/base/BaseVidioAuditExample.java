/*
 * Builds where-conditions for VidioAudit queries. createCriteriaInternal supplies the Criteria to
 * BaseExample, and each method adds one equality or id <> test and returns the same Criteria.
 * Chaining vidio_id, audit_batch, audit_role and auditor picks one vidio's audits down to a single
 * batch, role or auditor.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * The criteria of VidioAudit queries, with only the conditions the services use.
 */
public class BaseVidioAuditExample extends BaseExample<BaseVidioAuditExample.Criteria> {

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

		public Criteria andVidioIdEqualTo(String value) {
			addCriterion("vidio_id =", value, "vidioId");
			return this;
		}

		/**
		 * audit_batch is the only Integer-valued condition here; the others take a String, apart
		 * from the Boolean del_flag.
		 */
		public Criteria andAuditBatchEqualTo(Integer value) {
			addCriterion("audit_batch =", value, "auditBatch");
			return this;
		}

		public Criteria andAuditRoleEqualTo(String value) {
			addCriterion("audit_role =", value, "auditRole");
			return this;
		}

		public Criteria andAuditorEqualTo(String value) {
			addCriterion("auditor =", value, "auditor");
			return this;
		}
	}
}
