package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseMessageDetailExample;

/**
 * Query of MessageDetail rows; the criteria live in the base class.
 */
public class MessageDetailExample extends BaseMessageDetailExample {
}
