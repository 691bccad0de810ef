package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseVidioAuditExample;

/**
 * Criteria of audit queries.
 */
public class VidioAuditExample extends BaseVidioAuditExample {

}
