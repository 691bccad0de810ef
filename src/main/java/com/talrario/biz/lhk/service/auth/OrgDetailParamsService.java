package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.auth.OrgDetailParams;
import com.talrario.biz.lhk.model.auth.OrgDetailParamsExample;

/**
 * Service for org detail parameters.
 */
public interface OrgDetailParamsService extends GenericService<OrgDetailParams, OrgDetailParamsExample, Integer> {

	/** Names and ids of the orgs in the data scope of a role-resource grant, or null if none. */
	String getOrgDetailParamByRoleResourceId(Integer roleResourceId);
}
