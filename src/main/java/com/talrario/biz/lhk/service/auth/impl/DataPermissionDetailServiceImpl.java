/*
 * Exposes data permission detail rows only through the inherited generic CRUD operations. It has
 * no queries of its own; it only supplies the mapper those operations run against.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.auth.DataPermissionDetailMapper;
import com.talrario.biz.lhk.model.auth.DataPermissionDetail;
import com.talrario.biz.lhk.model.auth.DataPermissionDetailExample;
import com.talrario.biz.lhk.service.auth.DataPermissionDetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("dataPermissionDetailService")
public class DataPermissionDetailServiceImpl extends
		GenericServiceImpl<DataPermissionDetail, DataPermissionDetailExample, Integer>
		implements DataPermissionDetailService {

	private static final Logger LOGGER=LoggerFactory.getLogger(DataPermissionDetailServiceImpl.class);
	
	@Autowired
	private DataPermissionDetailMapper dataPermissionDetailMapper;
	/**
	 * Returns the injected detail mapper, which is all the generic base class needs to work on
	 * this entity.
	 */
	@Override
	protected GenericMapper<DataPermissionDetail, DataPermissionDetailExample, Integer> getGenericMapper() {
		return this.dataPermissionDetailMapper;
	}

}
