/*
 * Subclass of BaseOrgRoleExample that adds no fields or methods.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseOrgRoleExample;

public class OrgRoleExample extends BaseOrgRoleExample {
}
