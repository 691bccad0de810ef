/*
 * Subclass of BaseDataPermissionDetailExample that adds no fields or methods.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseDataPermissionDetailExample;

public class DataPermissionDetailExample extends BaseDataPermissionDetailExample {
}
