/*
 * Gives the generic CRUD operations access to organisation detail parameters and adds one lookup
 * by role resource id. That lookup returns the mapper's string result unchanged.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.auth.OrgDetailParamsMapper;
import com.talrario.biz.lhk.model.auth.OrgDetailParams;
import com.talrario.biz.lhk.model.auth.OrgDetailParamsExample;
import com.talrario.biz.lhk.service.auth.OrgDetailParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orgDetailParamsService")
public class OrgDetailParamsServiceImpl extends
		GenericServiceImpl<OrgDetailParams, OrgDetailParamsExample, Integer>
		implements OrgDetailParamsService {
	@Autowired
	private OrgDetailParamsMapper orgDetailParamsMapper;

	@Override
	protected GenericMapper<OrgDetailParams, OrgDetailParamsExample, Integer> getGenericMapper() {
		return this.orgDetailParamsMapper;
	}

	/**
	 * The value comes directly from a custom mapper statement keyed by the role resource id, with
	 * no further processing here.
	 */
	@Override
	public String getOrgDetailParamByRoleResourceId(Integer roleResourceId) {

		return this.orgDetailParamsMapper
				.getOrgDetailParamByRoleResourceId(roleResourceId);
	}

}
