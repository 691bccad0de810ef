/*
 * Concrete query template for grant-to-org rows; criteria come from BaseRoleResourceOrgExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseRoleResourceOrgExample;

public class RoleResourceOrgExample extends BaseRoleResourceOrgExample {
}
