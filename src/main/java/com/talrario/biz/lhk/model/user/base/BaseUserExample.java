/*
 * Holds the typed conditions for user queries. The nested Criteria collects equality, inequality
 * and LIKE tests on user columns, each stored through the inherited addCriterion with the SQL
 * column text and the property name, and each method returns the Criteria for chaining.
 */
package com.talrario.biz.lhk.model.user.base;

import com.autostreets.core.BaseExample;

/**
 * Example (query template) for User, with the criteria the services use.
 */
public class BaseUserExample extends BaseExample<BaseUserExample.Criteria> {

	/**
	 * Overrides the BaseExample hook so that criteria built for user queries are of the nested
	 * Criteria type.
	 */
	@Override
	protected Criteria createCriteriaInternal() {
		return new Criteria();
	}

	public static class Criteria extends BaseExample.GeneratedCriteria {

		public Criteria andIdEqualTo(Integer value) {
			addCriterion("id =", value, "id");
			return this;
		}

		/**
		 * This excludes one user by id; together with andUsernameEqualTo it tells whether some
		 * other user holds the name.
		 */
		public Criteria andIdNotEqualTo(Integer value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		public Criteria andUsernameEqualTo(String value) {
			addCriterion("username =", value, "username");
			return this;
		}

		/**
		 * Wildcards are not added here: "%li%" finds usernames containing li, while a bare "li"
		 * matches only that exact name.
		 */
		public Criteria andUsernameLike(String value) {
			addCriterion("username like", value, "username");
			return this;
		}

		public Criteria andNameEqualTo(String value) {
			addCriterion("name =", value, "name");
			return this;
		}

		public Criteria andNameLike(String value) {
			addCriterion("name like", value, "name");
			return this;
		}

		public Criteria andCellPhoneEqualTo(String value) {
			addCriterion("cell_phone =", value, "cellPhone");
			return this;
		}

		/**
		 * The same rule applies to phone numbers: "138%" matches numbers starting with 138.
		 */
		public Criteria andCellPhoneLike(String value) {
			addCriterion("cell_phone like", value, "cellPhone");
			return this;
		}

		public Criteria andEmailEqualTo(String value) {
			addCriterion("email =", value, "email");
			return this;
		}

		public Criteria andEnabledEqualTo(Integer value) {
			addCriterion("enabled =", value, "enabled");
			return this;
		}

		/**
		 * expired, locked, enabled and delFlag are Integer flags compared by equality; this code
		 * passes the value on to addCriterion without checking it.
		 */
		public Criteria andExpiredEqualTo(Integer value) {
			addCriterion("expired =", value, "expired");
			return this;
		}

		public Criteria andLockedEqualTo(Integer value) {
			addCriterion("locked =", value, "locked");
			return this;
		}

		public Criteria andDelFlagEqualTo(Integer value) {
			addCriterion("del_flag =", value, "delFlag");
			return this;
		}

		public Criteria andPlatformTypeEqualTo(String value) {
			addCriterion("platform_type =", value, "platformType");
			return this;
		}

		public Criteria andCreatedIdEqualTo(Integer value) {
			addCriterion("created_id =", value, "createdId");
			return this;
		}
	}
}
