/*
 * Adds nothing, so org-department queries use BaseOrgDeptExample's empty Criteria.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseOrgDeptExample;

public class OrgDeptExample extends BaseOrgDeptExample {
}
