/*
 * Adds nothing, so workgroup queries use the criteria of BaseWorkgroupExample.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseWorkgroupExample;

public class WorkgroupExample extends BaseWorkgroupExample {
}
