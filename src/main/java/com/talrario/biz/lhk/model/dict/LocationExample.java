/*
 * Adds nothing; location queries use the Criteria of BaseLocationExample.
 */
package com.talrario.biz.lhk.model.dict;

import com.talrario.biz.lhk.model.dict.base.BaseLocationExample;

public class LocationExample extends BaseLocationExample {
}
