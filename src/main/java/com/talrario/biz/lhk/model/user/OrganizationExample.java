/*
 * Adds nothing, so organization queries take BaseOrganizationExample's criteria as they are.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseOrganizationExample;

public class OrganizationExample extends BaseOrganizationExample {
}
