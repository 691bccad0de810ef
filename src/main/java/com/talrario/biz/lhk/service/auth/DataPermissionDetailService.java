package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.auth.DataPermissionDetail;
import com.talrario.biz.lhk.model.auth.DataPermissionDetailExample;

/**
 * Service for data permission detail rows; generic CRUD only.
 */
public interface DataPermissionDetailService extends GenericService<DataPermissionDetail, DataPermissionDetailExample, Integer> {
}
