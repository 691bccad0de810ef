package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.Resource;
import com.talrario.biz.lhk.model.auth.ResourceExample;

import java.util.List;
import java.util.Map;

/**
 * Service for the resource tree of the systems and the resources granted to roles.
 */
public interface ResourceService extends GenericService<Resource, ResourceExample, Integer> {

	/** Resources of all systems (delFlag filter, default 0), with missing ancestors filled in. */
	List<Resource> selectAllSystemResources(Resource resource);

	/** One page of resources by name, url, permission, parentId, type, systemId(s), delFlag. */
	List<Resource> selectResources(Map<String, Object> queryCondition, Pagination pagination);

	/** Live resources granted to the roles under roleIds (optional systemId, type). */
	List<Resource> selectDistResourceByRoles(Map<String, Object> param);

	/** As selectDistResourceByRoles, for the dealer system. */
	List<Resource> selectDistResourceByRolesForDealer(Map<String, Object> params);

	/** Resources of a system (systemId, delFlag). */
	List<Resource> selectResourceSystem(Map<String, Object> params);

	/** Resources granted to a role (roleId, optional systemId, delFlag). */
	List<Resource> selectRoleAllResources(Map<String, Object> params);

	/** Live resources of the platform system, sorted. */
	List<Resource> selectAllResourceBySystem();

	/** Resources the user (id) may manage, with missing ancestors filled in. */
	List<Resource> selectResourceByUserId(Resource resource);

	/** Soft-deletes the resource and its subtree. */
	void deleteResourceById(Integer id);

	/** True if a live sibling in the same system has the name. */
	boolean isRepeatName(Resource resource);

	/** Updates the resource; when its parent changes, its subtree's paths follow. */
	void updateResource(Resource resource);

	/** Children of the resource under id (0 for the root), with or without itself. */
	List<Resource> selectChildResource(Map<String, Object> params, Boolean isContainsSelf);

	/** Cached live resources of a system (systemId optional), keyed by cacheKey. */
	List<Resource> selectCacheSystemResourcesByParam(Map<String, Object> param);

	/** Cached live resources of a system. */
	List<Resource> selectCacheSystemResources(Integer systemId);

	/** Cached selectDistResourceByRoles, keyed by cacheKey. */
	List<Resource> selectCacheDistResourceByRoles(Map<String, Object> param);

	/** Cached menu of the embedded admin pages, keyed by cacheKey. */
	List<Resource> getEmbeddedAdminMenuResource(Map<String, Object> params);

	/** Cached menu of the embedded user pages, keyed by cacheKey. */
	List<Resource> getEmbeddedUserMenuResource(Map<String, Object> params);
}
