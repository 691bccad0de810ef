package com.talrario.biz.lhk.service.links;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Links;
import com.talrario.biz.lhk.model.LinksExample;

/**
 * Service for friend links.
 */
public interface LinksService extends GenericService<Links, LinksExample, String> {

	/** One page of live friend links; the filter argument is not read. */
	Pagination selectByPage(Links links, Pagination pagination);

	/** True if another live link (not this id) already holds this position. */
	Boolean isRepeat(Links links);
}
