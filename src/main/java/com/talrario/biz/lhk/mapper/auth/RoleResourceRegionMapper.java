/*
 * Declares nothing beyond GenericMapper. The entity type is RoleResourceRegionKey, paired with
 * RoleResourceRegionExample and Integer.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.RoleResourceRegionExample;
import com.talrario.biz.lhk.model.auth.RoleResourceRegionKey;

public interface RoleResourceRegionMapper extends GenericMapper<RoleResourceRegionKey, RoleResourceRegionExample, Integer>{

}
