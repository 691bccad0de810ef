/*
 * Subclass of BaseSysIndustrySortExample that adds no fields or methods.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseSysIndustrySortExample;

public class SysIndustrySortExample extends BaseSysIndustrySortExample {
}
