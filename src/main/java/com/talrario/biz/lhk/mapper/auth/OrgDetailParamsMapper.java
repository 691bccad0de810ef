/*
 * Adds one lookup to the generic OrgDetailParams mapper. It takes a role-resource id and returns
 * one String rather than a list of rows.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.OrgDetailParams;
import com.talrario.biz.lhk.model.auth.OrgDetailParamsExample;

public interface OrgDetailParamsMapper extends GenericMapper<OrgDetailParams, OrgDetailParamsExample, Integer>{
	
	//通过角色资源ID获取部门名称包含ID集合
	String getOrgDetailParamByRoleResourceId(Integer roleResourceId);
}
