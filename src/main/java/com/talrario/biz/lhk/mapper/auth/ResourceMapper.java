/*
 * Extends the generic Resource mapper with resource queries by role, user and system, the embedded
 * admin and user menu queries, a delete and a child update. Most of these queries take a loose
 * parameter map, so the keys they expect are fixed by the query definitions, not by these
 * signatures.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.Resource;
import com.talrario.biz.lhk.model.auth.ResourceExample;

import java.util.List;
import java.util.Map;

public interface ResourceMapper extends GenericMapper<Resource, ResourceExample, Integer> {
	List<Resource> selectResourceByRoles(Map<String, Object> params);

	List<Resource> selectRoleAllResources(Map<String, Object> params);

	List<Resource> selectAllResources(Map<String, Object> params);

	List<Resource> selectResourceSystem(Map<String, Object> params);

	List<Resource> selectResourceByUserId(Resource record);

	/**
	 * Takes a String-to-String map, unlike the Object-valued maps that the select queries take.
	 */
	void deleteResourceById(Map<String, String> map);

	void updateResourceChilds(Resource record);

	List<Resource> selectChildResource(Map<String, Object> map);

	List<Resource> selectAllSystemResources(Resource record);

	List<Resource> getEmbeddedAdminMenuResource(Map<String, Object> params);

	List<Resource> getEmbeddedUserMenuResource(Map<String, Object> params);

	List<Resource> selectResourceByRolesForDealer(Map<String, Object> params);
}
