/*
 * Adds nothing; dictionary queries use the Criteria of BaseDictionaryExample.
 */
package com.talrario.biz.lhk.model.dict;

import com.talrario.biz.lhk.model.dict.base.BaseDictionaryExample;

public class DictionaryExample extends BaseDictionaryExample {
}
