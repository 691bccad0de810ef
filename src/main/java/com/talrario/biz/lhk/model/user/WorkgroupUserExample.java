/*
 * Adds nothing, so workgroup-user queries use BaseWorkgroupUserExample's criteria unchanged.
 */
package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseWorkgroupUserExample;

public class WorkgroupUserExample extends BaseWorkgroupUserExample {
}
