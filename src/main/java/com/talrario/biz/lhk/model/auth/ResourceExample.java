/*
 * Concrete query template for resources; every criterion comes unchanged from BaseResourceExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseResourceExample;

public class ResourceExample extends BaseResourceExample {
}
