/*
 * Concrete query template for system data scopes; criteria come from BaseSystemDatadictExample.
 */
package com.talrario.biz.lhk.model.auth;

import com.talrario.biz.lhk.model.auth.base.BaseSystemDatadictExample;

public class SystemDatadictExample extends BaseSystemDatadictExample {
}
