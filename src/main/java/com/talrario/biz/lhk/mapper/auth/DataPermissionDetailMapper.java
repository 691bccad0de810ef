/*
 * Declares no methods of its own; all its operations come from GenericMapper, typed by
 * DataPermissionDetail, its example class and Integer.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.DataPermissionDetail;
import com.talrario.biz.lhk.model.auth.DataPermissionDetailExample;

public interface DataPermissionDetailMapper extends GenericMapper<DataPermissionDetail, DataPermissionDetailExample, Integer>{

}
