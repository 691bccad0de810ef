/*
 * Adds nothing to BaseAdvertExample, so every criterion it offers is inherited.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseAdvertExample;

public class AdvertExample extends BaseAdvertExample {
}
