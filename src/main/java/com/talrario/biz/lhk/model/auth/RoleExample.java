/*
 * Concrete query template for roles; all criteria come from BaseRoleExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseRoleExample;

public class RoleExample extends BaseRoleExample {
}
