/*
 * Adds nothing, so user-organization link queries use BaseUserOrgExample's criteria.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseUserOrgExample;

public class UserOrgExample extends BaseUserOrgExample {
}
