/*
 * Builds filters on the group-user link table. Each method adds one condition and returns the same
 * Criteria so that calls chain. It offers group_id by a single value or a list, and user_id by a
 * single value.
 */
package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

import java.util.List;

/**
 * Criteria of the group-user link queries; only the conditions the services build.
 */
public class BaseGroupUserExample extends BaseExample<BaseGroupUserExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andGroupIdEqualTo(Integer value) {
			addCriterion("group_id =", value, "groupId");
			return this;
		}

		/**
		 * Passing [1, 4] gives group_id in (1, 4), which matches memberships in either group.
		 */
		public Criteria andGroupIdIn(List<Integer> values) {
			addCriterion("group_id in", values, "groupId");
			return this;
		}

		/**
		 * Unlike group_id, there is only the single-value form here; there is no list form for
		 * user_id.
		 */
		public Criteria andUserIdEqualTo(Integer value) {
			addCriterion("user_id =", value, "userId");
			return this;
		}
	}
}
