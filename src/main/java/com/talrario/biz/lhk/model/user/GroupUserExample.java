/*
 * Adds nothing, so group-user link queries rely on BaseGroupUserExample's criteria.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseGroupUserExample;

public class GroupUserExample extends BaseGroupUserExample {
}
