package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.auth.RoleSystem;
import com.talrario.biz.lhk.model.auth.RoleSystemExample;

import java.util.List;
import java.util.Map;

/**
 * Service for role to system links.
 */
public interface RoleSystemService extends GenericService<RoleSystem, RoleSystemExample, Integer> {

	/** System links of the role given under roleId. */
	List<RoleSystem> selectRoleSystemByRoleId(Map<String, Object> params);
}
