/*
 * Adds nothing, so login-history queries use BaseSysLoginHistoryExample's criteria unchanged.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseSysLoginHistoryExample;

public class SysLoginHistoryExample extends BaseSysLoginHistoryExample {
}
