/*
 * Adds nothing; area queries use the Criteria of BaseDictAreaExample.
 */
package com.talrario.biz.lhk.model.dict;

import com.talrario.biz.lhk.model.dict.base.BaseDictAreaExample;

public class DictAreaExample extends BaseDictAreaExample {
}
