package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseMessageExample;

/**
 * Query of Message rows; the criteria live in the base class.
 */
public class MessageExample extends BaseMessageExample {
}
