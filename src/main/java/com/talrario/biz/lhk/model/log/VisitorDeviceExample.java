/*
 * Adds nothing, so visitor-device queries use BaseVisitorDeviceExample's criteria as they are.
 */
package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseVisitorDeviceExample;

public class VisitorDeviceExample extends BaseVisitorDeviceExample {
}
