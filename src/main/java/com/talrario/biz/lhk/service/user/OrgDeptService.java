package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.user.OrgDeptExample;
import com.talrario.biz.lhk.model.user.base.OrgDeptKey;

/**
 * Links of organizations to departments: the generic methods only.
 */
public interface OrgDeptService extends GenericService<OrgDeptKey, OrgDeptExample, OrgDeptKey> {
}
