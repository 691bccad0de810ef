/*
 * Adds three DataPermission lookups to the generic mapper. The list and the count both take a
 * DataPermissionExample, and the third fetches a single row by its Integer id.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.DataPermission;
import com.talrario.biz.lhk.model.auth.DataPermissionExample;

import java.util.List;

public interface DataPermissionMapper extends GenericMapper<DataPermission, DataPermissionExample, Integer>{
	
	List<DataPermission> selectDataPermissionByExample(DataPermissionExample example);
	
	int countDataPermissionByExample(DataPermissionExample example);
	
	DataPermission selectDataPermissionByPrimaryKey(Integer dataPermissionId);
}
