/*
 * Concrete query template for role-to-system links; criteria come from BaseRoleSystemExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseRoleSystemExample;

public class RoleSystemExample extends BaseRoleSystemExample {
}
