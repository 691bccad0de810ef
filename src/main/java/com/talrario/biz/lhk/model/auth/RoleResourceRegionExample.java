/*
 * Concrete query template for grant-to-region rows; criteria come from
 * BaseRoleResourceRegionExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseRoleResourceRegionExample;

public class RoleResourceRegionExample extends BaseRoleResourceRegionExample {
}
