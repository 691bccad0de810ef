/*
 * Adds nothing; link queries use the Criteria of BaseOperationLogSettingOperationLogExample.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseOperationLogSettingOperationLogExample;

public class OperationLogSettingOperationLogExample extends BaseOperationLogSettingOperationLogExample {
}
