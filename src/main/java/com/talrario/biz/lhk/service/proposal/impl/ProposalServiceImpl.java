/*
 * Pages through proposal records and checks whether other live proposals exist, using a generic
 * service base bound to ProposalMapper. Both queries exclude soft-deleted rows by filtering on
 * delFlag false.
 */
package com.talrario.biz.lhk.service.proposal.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.ProposalMapper;
import com.talrario.biz.lhk.model.Proposal;
import com.talrario.biz.lhk.model.ProposalExample;
import com.talrario.biz.lhk.model.base.BaseProposalExample;
import com.talrario.biz.lhk.service.proposal.ProposalService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("proposalService")
public class ProposalServiceImpl extends GenericServiceImpl<Proposal, ProposalExample, String> implements ProposalService {

	private static final Logger LOGGER = LoggerFactory.getLogger(ProposalServiceImpl.class);

	@Autowired
	private ProposalMapper proposalMapper;

	@Override
	protected GenericMapper<Proposal, ProposalExample, String> getGenericMapper() {
		return proposalMapper;
	}

	@Override
	public Pagination selectByPage(Proposal proposal, Pagination pagination) {
		ProposalExample example = new ProposalExample();
		BaseProposalExample.Criteria criteria = example.createCriteria();
		// No filter is taken from the proposal argument, so every non-deleted proposal is counted
		// and paged, highest id first.
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		// Counting before the pagination is attached keeps the total covering all non-deleted rows
		// rather than one page.
		int count = proposalMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		example.setOrderByClause(" id desc");
		List<Proposal> dataList = proposalMapper.selectByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	@Override
	public Boolean isRepeat(Proposal proposal) {
		ProposalExample example = new ProposalExample();
		BaseProposalExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		// With a null id nothing is excluded, so the result is true whenever any non-deleted
		// proposal exists. The rows are loaded only to take their count.
		if (null != proposal.getId())
			criteria.andIdNotEqualTo(proposal.getId());
		int count = proposalMapper.selectByExample(example).size();
		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}
	
}
