/*
 * Adds nothing; detail queries use the Criteria of BaseOperationLogSettingDetailExample.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseOperationLogSettingDetailExample;

public class OperationLogSettingDetailExample extends BaseOperationLogSettingDetailExample {
}
