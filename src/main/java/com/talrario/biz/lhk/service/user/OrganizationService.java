package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.core.OrgNode;
import com.talrario.biz.lhk.core.TreeNode;
import com.talrario.biz.lhk.model.auth.OrgRole;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.OrganizationExample;

import java.util.List;
import java.util.Map;

/**
 * Organizations (groups, stores and their units) kept as a tree: search, tree walks, deletes with
 * their links, and the group/store lookups of a user.
 */
public interface OrganizationService extends GenericService<Organization, OrganizationExample, Integer> {

	/** One page of organizations matching the filled fields of the filter, by the orderby column. */
	Pagination selectOrganizationByPage(Pagination pagination, Organization organization);

	/** One page of live organizations within the caller's data permission (roleOrgIds, superAdmin). */
	Pagination selectQxOrganizationByPage(Pagination pagination, Organization organization, Map<String, Object> qxParams);

	/** Organizations matching a condition map; live and enabled unless the map says otherwise. */
	List<Organization> selectOrganzationByCondition(Map<String, Object> params);

	/** New-car organizations matching a condition map; live and enabled unless the map says otherwise. */
	List<Organization> selectNewCarOrganzationByCondition(Map<String, Object> params);

	/** Updates every field, then the descendants' paths when asked. */
	void updateOrganizationByPrimaryKey(Organization organization, Boolean isCascadeUpdateChild);

	/** Updates the filled fields, then the descendants' paths when asked. */
	void updateOrganizationByPrimaryKeySelective(Organization organization, Boolean isCascadeUpdateChild);

	/** Deletes the organizations and their org-role, role, role-resource-org and user-org links. */
	void deleteByPrimaryKeys(List<Integer> ids);

	/** Deletes an organization with its whole live subtree. */
	void deleteByPK(Integer id);

	/** The lazy tree path of an organization: its children, siblings, ancestors and itself. */
	List<Organization> selectSubOrganizationById(Map<String, Object> params);

	/** The lazy tree path, or with isContainsSelf only the direct children and the node itself. */
	List<Organization> selectSubOrganizationById(Map<String, Object> params, Boolean isContainsSelf);

	/** Every descendant of parentId, with the node itself when asked. */
	List<Organization> selectAllSubOrganizationById(Map<String, Object> params, Boolean isContainsSelf);

	/** Every descendant of parentId. */
	List<Organization> selectAllSubOrganizationById(Map<String, Object> params);

	/** The ids of every descendant of parentId. */
	List<Integer> selectAllSubOrganizationIdsById(Map<String, Object> params);

	/** The ids of every descendant of parentId, with the node itself when asked. */
	List<Integer> selectAllSubOrganizationIdsById(Map<String, Object> params, Boolean isContainsSelf);

	/** The nearest ancestor of id that matches type, delFlag and enabled. */
	Organization selectParentOrganizationById(Map<String, Object> params);

	/** All ancestors of id. */
	List<Organization> selectParentOrganizationsById(Map<String, Object> params);

	/** Links a role to an organization, replacing the same link. */
	OrgRole insertOrgRole(OrgRole orgRole);

	/** The tree under rootId, keyed by the ids of its top nodes. */
	@Deprecated
	Map<Integer, TreeNode> initOrgTree(Integer rootId, Boolean isContainSelf);

	/** The subtree of rootId by id, each marked leaf or not. */
	@Deprecated
	Map<Integer, Organization> selectOrgMap(Integer rootId, Boolean isContainSelf);

	/** The used-car groups and stores of a user, with the user's name and city. */
	List<Map<String, String>> getGroupStoreByUserId(Integer userId);

	/** The used-car group and store (names and ids) of a user. */
	Map<String, Object> getGroupStoreIdByUserId(Integer userId);

	/** The new-car group and store (names and ids) of a user. */
	Map<String, Object> getNewCarGroupStoreIdByUserId(Integer userId);

	/** The users of an organization's used-car subtree. */
	List<Map<String, Object>> getAllSubOrgUsers(Integer orgId);

	/** The cities of the organizations under a group. */
	List<String> getCityByOrgGroupId(Integer orgId);

	/** The cities of the organizations under the group id, filtered by the map. */
	List<String> getAllCityByOrgGroupId(Map<String, Object> params);

	/** The used-car stores under a group in a city (storeId, storeName). */
	List<Map<String, Object>> getSubStoreByGroupIdAndCity(Integer orgId, String city);

	/** The stores under the group id, filtered by the map (new car). */
	List<Map<String, Object>> getAllSubStoreByGroupIdAndCity(Map<String, Object> params);

	/** The group of a user with its stores, or every group for a user of the head group. */
	List<OrgNode> getCorpStoreByUserId(Integer userId);

	/** Every live used-car group (groupId, groupName), by name. */
	List<Map<String, Object>> getEqsAllCorp();

	/** The name of an organization, or null. */
	String getOrgNameById(int id);

	/** Checks that name, short name and code are not taken ("add" or "edit"). */
	JsonResult checkOrganization(Organization organization, String op);

	/** Names and states of the organizations an orgDetail query asks for. */
	List<Organization> getOrgByOrgDetailQueryParam(Map<String, Object> params);

	/** The cities under the top organizations of the given ids. */
	List<String> selectCitysByOrgIds(Map<String, Object> param);

	/** The group of each id, or every group when no ids are given. */
	List<Organization> getAllParentGroupByOrgIds(Map<String, Object> params);

	/** The group and store (names and ids) of a user's organization for a business type. */
	Map<String, Object> getGroupStoreIdByUserIdAndBizType(Map<String, Object> params);

	/** The organization of a user. */
	Organization getUserOrganization(Map<String, Object> params);

	/** Like selectSubOrganizationById(params, isContainsSelf), for building a tree. */
	List<Organization> selectSubOrganizationByIdForTree(Map<String, Object> params, Boolean isContainsSelf) throws Exception;

	/** Whether an organization has no live, enabled children. */
	boolean isLeaf(Integer parentId);

	/** Live, enabled organizations among the ids, of a business type and a type, by name. */
	List<Organization> getOrganizationsByOrgIdsAndTypes(List<Integer> orgIds, String bizType, Integer type);
}
