package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BasePaopaoQuerysExample;

/**
 * Criteria of challenge queries.
 */
public class PaopaoQuerysExample extends BasePaopaoQuerysExample {

}
