/*
 * Adds nothing, so group-role link queries use BaseGroupRoleExample's criteria directly.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseGroupRoleExample;

public class GroupRoleExample extends BaseGroupRoleExample {
}
