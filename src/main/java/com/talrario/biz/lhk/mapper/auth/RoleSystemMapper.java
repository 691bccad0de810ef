/*
 * Adds one query to the generic RoleSystem mapper. It returns a list of RoleSystem rows for a
 * parameter map rather than for a bare role id.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.RoleSystem;
import com.talrario.biz.lhk.model.auth.RoleSystemExample;

import java.util.List;
import java.util.Map;

public interface RoleSystemMapper extends GenericMapper<RoleSystem, RoleSystemExample, Integer>{

	List<RoleSystem> selectRoleSystemByRoleId(Map<String, Object> params);

	
}
