package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseMemberAuthsExample;

/**
 * Query of MemberAuths rows; the criteria live in the base class.
 */
public class MemberAuthsExample extends BaseMemberAuthsExample {
}
