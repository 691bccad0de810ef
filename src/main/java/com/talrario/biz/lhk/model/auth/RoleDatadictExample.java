/*
 * Concrete query template for role-to-datadict links; all criteria come from
 * BaseRoleDatadictExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseRoleDatadictExample;

public class RoleDatadictExample extends BaseRoleDatadictExample {
}
