/*
 * Provides the generic service operations for org-department link rows, using one key type as both
 * the model and the id.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.model.user.OrgDeptExample;
import com.talrario.biz.lhk.model.user.base.OrgDeptKey;
import com.talrario.biz.lhk.service.user.OrgDeptService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orgDeptService")
public class OrgDeptServiceImpl extends GenericServiceImpl<OrgDeptKey, OrgDeptExample, OrgDeptKey> implements OrgDeptService {

    /**
     * Spring matches this field by the mapper's generic type arguments rather than by a concrete
     * mapper interface.
     */
    @Autowired
    private GenericMapper<OrgDeptKey, OrgDeptExample, OrgDeptKey> orgDeptMapper;

    @Override
    protected GenericMapper<OrgDeptKey, OrgDeptExample, OrgDeptKey> getGenericMapper() {
        return orgDeptMapper;
    }

}
