package com.talrario.biz.lhk.service.proposal;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Proposal;
import com.talrario.biz.lhk.model.ProposalExample;

/**
 * Service for proposals.
 */
public interface ProposalService extends GenericService<Proposal, ProposalExample, String> {

	/** One page of live proposals; the filter argument is not read. */
	Pagination selectByPage(Proposal proposal, Pagination pagination);

	/** True if any other live row exists (the own id is excluded when set). */
	Boolean isRepeat(Proposal proposal);
}
