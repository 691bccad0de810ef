/*
 * Adds nothing; audit queries use the Criteria of BaseSysAuditExample.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseSysAuditExample;

public class SysAuditExample extends BaseSysAuditExample {
}
