package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseOrderExample;

/**
 * Criteria of order queries.
 */
public class OrderExample extends BaseOrderExample {

}
