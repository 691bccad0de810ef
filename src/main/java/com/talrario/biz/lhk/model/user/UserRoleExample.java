package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseUserRoleExample;

/**
 * Example (query template) for UserRole.
 */
public class UserRoleExample extends BaseUserRoleExample {
}
