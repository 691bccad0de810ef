/*
 * Extends the generic Role mapper with bulk deletes, paged role queries, role lookups by user, and
 * role-to-resource org and region links. Paging comes as separate list, id-list and total queries,
 * and the dealer variants are separate methods.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleExample;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgKey;
import com.talrario.biz.lhk.model.auth.RoleResourceRegionKey;
import com.talrario.biz.lhk.model.user.User;

import java.util.List;
import java.util.Map;

public interface RoleMapper extends GenericMapper<Role, RoleExample, Integer>{

	/**
	 * Takes lists of Integer ids under map keys, so one call can delete several roles.
	 */
	void deleteByPrimaryKeys(Map<String,List<Integer>> paramsMap);

	void deleteByOrgId(Map<String, List<Integer>> paramsMap);
	
	List<Role> selectQxRoleByPage(Map<String, Object> params);
	
	List<Integer> selectQxRoleIdsByPage(Map<String, Object> params);
	
	int selectQxRoleTotal(Map<String, Object> params);

	List<Role> getRoleListByUser(User user);
	
	List<RoleResourceOrgKey> getRoleResourceOrgList(Map<String, Object> params);

	List<RoleResourceRegionKey> getRoleResourceAreaList(Map<String, Object> params);

	/**
	 * Looks roles up by username alone, whereas getRoleListByUser takes a whole User object.
	 */
	List<Role> getRoleListByUsername(String username);
	
	List<Role> selectQxRoleByPageForDealer(Map<String, Object> params);

	int countQxRoleForDealer(Map<String, Object> params);
	
	List<Role> selectRoleDataPermission(Map<String, Object> params);

	List<Role> selectRoleDataPermissionList(Map<String, Object> params);

	List<Role> selectRoleForDealer(Map<String, Object> params);
}
