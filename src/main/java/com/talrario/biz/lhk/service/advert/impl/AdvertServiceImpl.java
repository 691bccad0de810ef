/*
 * Provides paged listing and a duplicate check for adverts on top of the generic mapper-backed
 * service. Each query is built from an example whose criteria leave out rows flagged as deleted.
 * Both methods go through the injected advert mapper, which getGenericMapper also hands to the
 * inherited generic operations.
 */
package com.talrario.biz.lhk.service.advert.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.AdvertMapper;
import com.talrario.biz.lhk.model.Advert;
import com.talrario.biz.lhk.model.AdvertExample;
import com.talrario.biz.lhk.model.base.BaseAdvertExample;
import com.talrario.biz.lhk.service.advert.AdvertService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("advertService")
public class AdvertServiceImpl extends
		GenericServiceImpl<Advert, AdvertExample, String> implements
		AdvertService {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(AdvertServiceImpl.class);

	@Autowired
	private AdvertMapper advertMapper;

	@Override
	protected GenericMapper<Advert, AdvertExample, String> getGenericMapper() {
		return this.advertMapper;
	}

	@Override
	public Pagination selectByPage(Advert advert, Pagination p) {
		AdvertExample e = new AdvertExample();
		BaseAdvertExample.Criteria c = e.createCriteria();
		c.andDelFlagEqualTo(false);
		
		// The count runs before the pagination is attached to the example, so it totals every
		// undeleted advert rather than one page. The same Pagination object then carries both the
		// count and the page rows back.
		int count = advertMapper.countByExample(e);	
		p.setCount(count);
		e.setPagination(p);
		List<Advert> dataList = advertMapper.selectByExample(e);
		p.setDataList(dataList);		
		return p;
	}

	@Override
	public Boolean isRepeat(Advert advert) {
		AdvertExample e = new AdvertExample();
		BaseAdvertExample.Criteria c = e.createCriteria();
		c.andDelFlagEqualTo(false);
		
		if(advert.getId() != null){
			c.andIdNotEqualTo(advert.getId());
		}
		// Only the delete flag and the id exclusion narrow this query, so the result is true
		// whenever any other undeleted advert exists. With a null id the advert itself is not
		// excluded.
		List<Advert> list = advertMapper.selectByExample(e);		
		if(list.size()>0){
			return true;
		} else {
			return false;
		}
	}

}
