/*
 * Declares no methods; all Proposal access is inherited from GenericMapper over ProposalExample
 * and String.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Proposal;
import com.talrario.biz.lhk.model.ProposalExample;

public interface ProposalMapper extends GenericMapper<Proposal, ProposalExample, String>   { 

}
