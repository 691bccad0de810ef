package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.DataPermission;
import com.talrario.biz.lhk.model.auth.Resource;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleExample;
import com.talrario.biz.lhk.model.auth.RoleResource;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgKey;
import com.talrario.biz.lhk.model.auth.RoleResourceRegionKey;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.user.User;

import java.util.List;
import java.util.Map;

/**
 * Service for roles, their grants, systems and data scopes.
 */
public interface RoleService extends GenericService<Role, RoleExample, Integer> {

	/** One page of roles filtered by name, platform type, delFlag and creating/modifying user. */
	Pagination selectRoleByPage(Pagination pagination, Role role);

	/** One page of the roles in the caller's scope (roleOrgIds, systemIds, selfRoleIds, superAdmin). */
	Pagination selectQxRoleByPage(Pagination pagination, Role role, Map<String, Object> qxParams);

	/** Deletes the roles and all their links. */
	void deleteByPrimaryKeys(List<Integer> ids);

	/** Marks the role deleted and deletes all its links. */
	void deleteByPK(Integer roleId);

	/** Roles filtered as in selectRoleByPage, unpaged. */
	List<Role> selectRoleList(Role role);

	/** Roles of the orgs in roleOrgIds, unpaged. */
	List<Role> selectQxRoleList(Role role, Map<String, Object> qxParams);

	/** Sets the role's grants to the given list (none if empty). */
	void insertRoleResources(List<RoleResource> roleResources, Integer roleId);

	/** Replaces the org scope of the grant of the first key with the keys. */
	void insertRoleResourceDataDicts(List<RoleResourceOrgKey> resourceOrgKeys);

	/** Clears the org scope of a grant. */
	void deleteRoleResourceOrg(Integer roleResourceId);

	/** Sets the region scope of a grant to the keys' regions. */
	void insertRoleResourceDataDictAreas(List<RoleResourceRegionKey> resourceRegionKeys, Integer roleResourceId);

	/** Org scope rows by roleResourceId and orgId (each optional). */
	List<RoleResourceOrgKey> getRoleResourceOrgList(Map<String, Object> params);

	/** Region scope rows by roleResourceId and regionId (each optional). */
	List<RoleResourceRegionKey> getRoleResourceAreaList(Map<String, Object> params);

	/** Live roles of the user (cached). */
	List<Role> getRoleListByUser(User user);

	/** Resources granted to a role (roleId, optional systemId, delFlag). */
	List<Resource> selectRoleAllResources(Map<String, Object> params);

	/** Creates a role with its systems and data scopes. */
	Role insertRole(Role role, List<DictSystem> dictSystems);

	/** Updates a role and replaces its systems and data scopes. */
	Role updateRole(Role role, List<DictSystem> dictSystems);

	/** Live roles created by the user. */
	List<Role> selectRoleByUserId(Integer id);

	/** Live roles of the orgs (all if the list is empty). */
	List<Role> getRoleListByOrgs(List<Integer> orgList);

	/** Live dealer roles of the orgs (all if the list is empty, null for a null list). */
	List<Role> getRoleListByOrgsForDealer(List<Integer> orgList);

	/** Live roles of the org with the name. */
	List<Role> checkRoleName(String roleName, Integer orgId);

	/** Live roles of the user with the user name. */
	List<Role> getRoleListByUsername(String username);

	/** One page of dealer roles in the caller's scope, with their data permissions. */
	Pagination selectQxRoleByPageForDealer(Pagination pagination, Role role, Map<String, Object> qxParams);

	/** Live roles with their data permissions (roleId, roleIds, orgId optional). */
	List<Role> selectRoleDataPermission(Map<String, Object> params);

	/** Creates a dealer role linked to the dealer system and the comma list of permission ids. */
	Role insertRoleForDealer(Role role, String dataPermission);

	/** Updates a dealer role and replaces its links to the listed permissions. */
	Role updateRoleForDealer(Role role, String dataPermission, List<DataPermission> dataPermissionList);

	/** The role with the id. */
	Role getById(Integer id);
}
