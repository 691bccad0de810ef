/*
 * Adds role-resource queries to the generic mapper. For a role id they return its data-permission
 * org ids as Integers and its region values as Strings, and a further method deletes old system
 * resources through a parameter map.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.RoleResource;
import com.talrario.biz.lhk.model.auth.RoleResourceExample;

import java.util.List;
import java.util.Map;

public interface RoleResourceMapper extends GenericMapper<RoleResource, RoleResourceExample, Integer>{

	List<Integer> getOrgDataPermissionList(Integer roleId);

	List<String> getRegionDataPermissionList(Integer roleId);
	
	void deleteOldSystemResource(Map<String, Object> params);
}
