package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseOperatorExample;

/**
 * Example (query template) for Operator.
 */
public class OperatorExample extends BaseOperatorExample {
}
