/*
 * Services paopao query records through the generic CRUD base and adds lookups limited to rows
 * whose delete flag is false. Paging counts first and then selects one page. The distinct count,
 * the per-video list and the user-and-video lookup each hand a filter straight to a mapper method
 * and return its result.
 */
package com.talrario.biz.lhk.service.paopao.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.PaopaoQuerysMapper;
import com.talrario.biz.lhk.model.PaopaoQuerys;
import com.talrario.biz.lhk.model.PaopaoQuerysExample;
import com.talrario.biz.lhk.model.base.BasePaopaoQuerysExample;
import com.talrario.biz.lhk.service.paopao.PaopaoQuerysService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("paopaoQuerysService")
public class PaopaoQuerysServiceImpl extends
		GenericServiceImpl<PaopaoQuerys, PaopaoQuerysExample, String> implements
		PaopaoQuerysService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(PaopaoQuerysServiceImpl.class);

	@Autowired
	private PaopaoQuerysMapper paopaoQuerysMapper;

	@Override
	protected GenericMapper<PaopaoQuerys, PaopaoQuerysExample, String> getGenericMapper() {
		return this.paopaoQuerysMapper;
	}

	/**
	 * 根据当前分页数据进行查询
	 * @param paopaoQuerys
	 * @param pagination
	 * @return
	 */
	@Override
	public Pagination selectByPage(PaopaoQuerys paopaoQuerys,Pagination pagination) {
		PaopaoQuerysExample example = new PaopaoQuerysExample();
		BasePaopaoQuerysExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(false);
		// Counting before pagination is attached keeps the count at the full number of live rows.
		int count = this.paopaoQuerysMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<PaopaoQuerys> dataList = this.paopaoQuerysMapper.selectByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	/**
	 * 验证数据是否重复
	 */
	@Override
	public Boolean isRepeat(PaopaoQuerys paopaoQuerys) {
		PaopaoQuerysExample example = new PaopaoQuerysExample();
		BasePaopaoQuerysExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		if(paopaoQuerys.getId() != null){
			criteria.andIdNotEqualTo(paopaoQuerys.getId());
		}
		// No other field is filtered, so any other live record makes this true; an empty table, or
		// one holding only the record itself, gives false.
		if (this.paopaoQuerysMapper.selectByExample(example).size() > 0){
			return true;
		}
		return false;
	}

	@Override
	public int countDistinctQuerys() {
		PaopaoQuerysExample example = new PaopaoQuerysExample();
		BasePaopaoQuerysExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		// countDisByExample gets the same live-row filter; what it counts distinctly is set in the
		// mapper's SQL.
		return this.paopaoQuerysMapper.countDisByExample(example);
	}

	@Override
	public List<PaopaoQuerys> selectQuerysById(PaopaoQuerys paopaoQuerys) {
		PaopaoQuerysExample example = new PaopaoQuerysExample();
		BasePaopaoQuerysExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		criteria.andVidioIdEqualTo(paopaoQuerys.getVidioId());
		// Newest first by created_time; the string goes into the SQL as written, so it must name a
		// real column.
		example.setOrderByClause("created_time desc");
		return this.paopaoQuerysMapper.selectByExample(example);
	}

	@Override
	public PaopaoQuerys selectByUserIdVidioId(Map<String,String> map) {
		// The map is passed through unchanged, so its keys must match the parameter names used in
		// the mapper's statement.
		return this.paopaoQuerysMapper.selectByUserIdVidioId(map);
	}

}
