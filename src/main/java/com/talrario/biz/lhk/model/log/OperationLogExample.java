/*
 * Adds nothing; operation log queries use the Criteria of BaseOperationLogExample.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseOperationLogExample;

public class OperationLogExample extends BaseOperationLogExample {
}
