package com.talrario.biz.lhk.service.volunteer;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Volunteer;
import com.talrario.biz.lhk.model.VolunteerExample;

/**
 * Service for volunteers.
 */
public interface VolunteerService extends GenericService<Volunteer, VolunteerExample, String> {

	/** One page of live volunteers; each non-empty field of the filter must match exactly. */
	Pagination selectByPage(Volunteer volunteer, Pagination pagination);

	/** True if another live row has the same mobile (the own id is excluded when set). */
	Boolean isRepeat(Volunteer volunteer);
}
