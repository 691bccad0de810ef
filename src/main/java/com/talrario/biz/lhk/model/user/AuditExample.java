package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseAuditExample;

/**
 * Criteria of Audit queries.
 */
public class AuditExample extends BaseAuditExample {

}
