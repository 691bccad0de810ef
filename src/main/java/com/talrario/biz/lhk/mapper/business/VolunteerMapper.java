package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Volunteer;
import com.talrario.biz.lhk.model.VolunteerExample;

/**
 * Declares no methods; all Volunteer access is inherited from GenericMapper over VolunteerExample
 * and String.
 */
public interface VolunteerMapper extends GenericMapper<Volunteer, VolunteerExample, String>   { 

}
