/*
 * Adds nothing; system log queries use the Criteria of BaseSysLogExample.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseSysLogExample;

public class SysLogExample extends BaseSysLogExample {
}
