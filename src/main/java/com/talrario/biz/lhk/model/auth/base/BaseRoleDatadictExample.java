/*
 * Query template for role-to-datadict links: filters by role, one or many, by system, and by
 * datadict id through less-than, in or not in. Each method appends one condition and returns the
 * group for chaining.
 */
package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;
import java.util.List;

/**
 * Example (query template) for RoleDatadict, with the criteria the services use.
 */
public class BaseRoleDatadictExample extends BaseExample<BaseRoleDatadictExample.Criteria> {

	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andRoleIdIn(List<Integer> value) {
			addCriterion("role_id in", value, "roleId");
			return this;
		}

		public Criteria andRoleIdEqualTo(Integer value) {
			addCriterion("role_id =", value, "roleId");
			return this;
		}

		public Criteria andSystemIdEqualTo(Integer value) {
			addCriterion("system_id =", value, "systemId");
			return this;
		}

		/**
		 * Takes the bound as a String even though RoleDatadict stores datadictId as an Integer;
		 * the value is handed to addCriterion as given.
		 */
		public Criteria andDatadictIdLessThan(String value) {
			addCriterion("datadict_id <", value, "datadictId");
			return this;
		}

		/**
		 * The String list matches rows whose datadict_id is any listed value.
		 */
		public Criteria andDatadictIdIn(List<String> value) {
			addCriterion("datadict_id in", value, "datadictId");
			return this;
		}

		/**
		 * The opposite of andDatadictIdIn: keeps rows whose datadict_id is none of the listed
		 * values.
		 */
		public Criteria andDatadictIdNotIn(List<String> value) {
			addCriterion("datadict_id not in", value, "datadictId");
			return this;
		}
	}
}
