/*
 * Declares no methods; every Advert operation is inherited from GenericMapper over AdvertExample
 * and String.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Advert;
import com.talrario.biz.lhk.model.AdvertExample;

public interface AdvertMapper extends GenericMapper<Advert, AdvertExample, String>   { 

}
