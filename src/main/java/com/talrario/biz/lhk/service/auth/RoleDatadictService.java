package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.auth.RoleDatadict;
import com.talrario.biz.lhk.model.auth.RoleDatadictExample;

/**
 * Service for role to data scope links; generic CRUD only.
 */
public interface RoleDatadictService extends GenericService<RoleDatadict, RoleDatadictExample, Integer> {
}
