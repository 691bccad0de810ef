/*
 * Adds nothing; system queries use the Criteria of BaseDictSystemExample.
 */
package com.talrario.biz.lhk.model.dict;

import com.talrario.biz.lhk.model.dict.base.BaseDictSystemExample;

public class DictSystemExample extends BaseDictSystemExample {
}
