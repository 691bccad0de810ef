/*
 * Adds nothing; business log queries use the Criteria of BaseBizLogExample.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseBizLogExample;

public class BizLogExample extends BaseBizLogExample {
}
