/*
 * Concrete query template for role-resource grants; criteria come from BaseRoleResourceExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseRoleResourceExample;

public class RoleResourceExample extends BaseRoleResourceExample {
}
