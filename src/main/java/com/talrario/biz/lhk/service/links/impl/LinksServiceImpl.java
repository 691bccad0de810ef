/*
 * Spring service for the links table, built on the generic CRUD base class, with the mapper
 * supplied through getGenericMapper. selectByPage counts undeleted links, attaches the caller's
 * Pagination to the example, and stores the total and the fetched rows back in that object.
 * isRepeat checks, before a save, whether another undeleted link already sits at the same
 * position.
 */
package com.talrario.biz.lhk.service.links.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.LinksMapper;
import com.talrario.biz.lhk.model.Links;
import com.talrario.biz.lhk.model.LinksExample;
import com.talrario.biz.lhk.model.base.BaseLinksExample;
import com.talrario.biz.lhk.service.links.LinksService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName LinksServiceImpl
 *@Description  友情链接表
 **/
@Service("linksService")
public class LinksServiceImpl extends GenericServiceImpl<Links, LinksExample, String> implements LinksService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LinksServiceImpl.class);

    @Autowired
    private LinksMapper linksMapper;

    @Override
    protected GenericMapper<Links, LinksExample, String> getGenericMapper() {

        return linksMapper;
    }

    @Override
    public Pagination selectByPage(Links links, Pagination pagination) {
        LinksExample example = new LinksExample();
        BaseLinksExample.Criteria criteria = example.createCriteria();
        // Only rows whose delete flag is false are counted and listed.
        criteria.andDelFlagEqualTo(false);
        // The count comes before setPagination, so the total spans every undeleted link and is not
        // limited to the current page.
        int count = linksMapper.countByExample(example);

        pagination.setCount(count);

        example.setPagination(pagination);

        List<Links> dataList = linksMapper.selectByExample(example);

        pagination.setDataList(dataList);

        return pagination;
    }

    /**
     * True if another undeleted link already holds the same position; the link's own id is
     * excluded, so an existing link does not match itself when edited.
     */
    @Override
    public Boolean isRepeat(Links links) {
        LinksExample example = new LinksExample();
        BaseLinksExample.Criteria criteria = example.createCriteria();
            // Position is the value compared for duplicates, and the conditions added to this one
            // criteria are all combined with AND.
            criteria.andPositionEqualTo(links.getPosition());
        criteria.andDelFlagEqualTo(false);
        if (links.getId() != null) {
            criteria.andIdNotEqualTo(links.getId());
        }
        if (linksMapper.selectByExample(example).size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
