/*
 * Query template for resource rows: partial matches on name, url and permission, exact matches on
 * parent, type, system, delete flag and name, and exclusion of one id. Each method appends one
 * condition and returns the group for chaining.
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for Resource, with the criteria the services use.
 */
public class BaseResourceExample extends BaseExample<BaseResourceExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * The value is passed as given, so the caller adds any % wildcards, as in "%menu%" to
		 * match anywhere in the name; the url and permission criteria below work the same way.
		 */
		public Criteria andNameLike(String value) {
			addCriterion("name like", value, "name");
			return this;
		}

		public Criteria andUrlLike(String value) {
			addCriterion("url like", value, "url");
			return this;
		}

		public Criteria andPermissionLike(String value) {
			addCriterion("permission like", value, "permission");
			return this;
		}

		public Criteria andParentIdEqualTo(Integer value) {
			addCriterion("parent_id =", value, "parentId");
			return this;
		}

		public Criteria andTypeEqualTo(Integer value) {
			addCriterion("type =", value, "type");
			return this;
		}

		public Criteria andSystemIdEqualTo(Integer value) {
			addCriterion("system_id =", value, "systemId");
			return this;
		}

		/**
		 * Matches resources in any of the listed systems, as with andSystemIdIn(ids) for the
		 * systems a role is linked to.
		 */
		public Criteria andSystemIdIn(List<Integer> value) {
			addCriterion("system_id in", value, "systemId");
			return this;
		}

		public Criteria andDelFlagEqualTo(Integer value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andNameEqualTo(String value) {
			addCriterion("name =", value, "name");
			return this;
		}

		/**
		 * Used together with andNameEqualTo, so andNameEqualTo("Home").andIdNotEqualTo(5) finds
		 * other rows named Home besides row 5.
		 */
		public Criteria andIdNotEqualTo(Integer value) {
			addCriterion("id <>", value, "id");
			return this;
		}
	}
}
