/*
 * Adds nothing; setting queries use the Criteria of BaseOperationLogSettingExample.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseOperationLogSettingExample;

public class OperationLogSettingExample extends BaseOperationLogSettingExample {
}
