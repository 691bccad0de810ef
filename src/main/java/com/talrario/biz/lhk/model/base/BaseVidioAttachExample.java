/*
 * Builds where-conditions for VidioAttach queries. Each chained method adds one column test to the
 * Criteria that createCriteriaInternal supplies to BaseExample.
 */
package com.talrario.biz.lhk.model.base;

import com.autostreets.core.BaseExample;

/**
 * The criteria of VidioAttach queries, with only the conditions the services use.
 */
public class BaseVidioAttachExample extends BaseExample<BaseVidioAttachExample.Criteria> {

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
		 * An exact match on vidio_id; chained with andDelFlagEqualTo, it narrows to the rows of
		 * one vidio_id with a given del_flag.
		 */
		public Criteria andVidioIdEqualTo(String value) {
			addCriterion("vidio_id =", value, "vidioId");
			return this;
		}
	}
}
