/*
 * Subclass of BaseOrgDetailParamsExample that adds no fields or methods.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseOrgDetailParamsExample;

public class OrgDetailParamsExample extends BaseOrgDetailParamsExample {
}
