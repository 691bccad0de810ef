package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseUserExample;

/**
 * Example (query template) for User.
 */
public class UserExample extends BaseUserExample {
}
