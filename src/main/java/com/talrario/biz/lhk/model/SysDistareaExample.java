/*
 * Subclass of BaseSysDistareaExample that adds no fields or methods.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseSysDistareaExample;

public class SysDistareaExample extends BaseSysDistareaExample {
}
