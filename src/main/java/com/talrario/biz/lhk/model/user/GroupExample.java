/*
 * Adds nothing, so group queries use BaseGroupExample's three criteria.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseGroupExample;

public class GroupExample extends BaseGroupExample {
}
