package com.talrario.biz.lhk.model.auth.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for SystemDatadict, with the criteria the services use.
 */
public class BaseSystemDatadictExample extends BaseExample<BaseSystemDatadictExample.Criteria> {

	/**
	 * Supplies the Criteria subclass holding the condition below.
	 */
	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		/**
		 * Only condition offered: the scopes that one system provides.
		 */
		public Criteria andSystemIdEqualTo(Integer value) {
			addCriterion("system_id =", value, "systemId");
			return this;
		}
	}
}
