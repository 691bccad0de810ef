/*
 * Adds nothing to BaseLinksExample, so every criterion it offers is inherited.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseLinksExample;

public class LinksExample extends BaseLinksExample {
}
