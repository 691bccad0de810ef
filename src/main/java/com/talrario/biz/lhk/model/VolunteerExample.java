/*
 * Subclass of BaseVolunteerExample that adds no fields or methods.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseVolunteerExample;

public class VolunteerExample extends BaseVolunteerExample {
}
