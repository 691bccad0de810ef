package com.talrario.biz.lhk.service.advert;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Advert;
import com.talrario.biz.lhk.model.AdvertExample;

/**
 * Service for adverts.
 */
public interface AdvertService extends GenericService<Advert, AdvertExample, String> {

	/** One page of live adverts; the filter argument is not read. */
	Pagination selectByPage(Advert advert, Pagination pagination);

	/** True if any other live row exists (the own id is excluded when set). */
	Boolean isRepeat(Advert advert);
}
