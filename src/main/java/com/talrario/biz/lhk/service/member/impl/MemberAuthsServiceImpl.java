/*
 * Spring service for member authorization records: generic CRUD comes from the parent class
 * through the mapper returned by getGenericMapper, and this class adds paging, a duplicate check
 * and a per-user lookup. Each of these builds a fresh example with one criteria group, always
 * restricted to rows whose delFlag is false, and passes it to MemberAuthsMapper. Rows marked
 * deleted therefore never show up in any of the three queries.
 */
package com.talrario.biz.lhk.service.member.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.MemberAuthsMapper;
import com.talrario.biz.lhk.model.MemberAuths;
import com.talrario.biz.lhk.model.MemberAuthsExample;
import com.talrario.biz.lhk.model.base.BaseMemberAuthsExample;
import com.talrario.biz.lhk.service.member.MemberAuthsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("memberAuthsService")
public class MemberAuthsServiceImpl extends GenericServiceImpl<MemberAuths, MemberAuthsExample, String>
        implements MemberAuthsService {

    private static final Logger LOGGER = LoggerFactory.getLogger(MemberAuthsServiceImpl.class);
    @Autowired
    private MemberAuthsMapper memberAuthsMapper;

    /**
     * Hands the injected mapper to the inherited generic service methods, so they run against the
     * member authorization table.
     */
    protected GenericMapper<MemberAuths, MemberAuthsExample, String> getGenericMapper() {
        return memberAuthsMapper;
    }


    /**
     * 分页查询会员授权
     */
    @Override
    public Pagination selectByPage(MemberAuths memberAuths, Pagination pagination) {
        // The memberAuths argument adds no filter; every non-deleted row is counted and paged.
        MemberAuthsExample memberAuthsExample = new MemberAuthsExample();
        BaseMemberAuthsExample.Criteria criteria = memberAuthsExample.createCriteria();
        criteria.andDelFlagEqualTo(false);

        // The count is taken before the pagination is attached to the example, so it is the total
        // of matching rows rather than the size of one page.
        int count = memberAuthsMapper.countByExample(memberAuthsExample);
        pagination.setCount(count);
        // The same Pagination object is filled with the count and the page rows and then returned
        // to the caller.
        memberAuthsExample.setPagination(pagination);
        List<MemberAuths> dataList = memberAuthsMapper.selectByExample(memberAuthsExample);
        pagination.setDataList(dataList);
        return pagination;
    }

    /**
     * 重复验证
     */
    @Override
    public Boolean isRepeat(MemberAuths memberAuths) {
        MemberAuthsExample memberAuthsExample = new MemberAuthsExample();
        BaseMemberAuthsExample.Criteria criteria = memberAuthsExample.createCriteria();
        criteria.andDelFlagEqualTo(false);
        // A user counts as a duplicate when any other live record has the same userId. When the id
        // is set, as on an edit, that record is excluded. For example, editing record A for user U
        // returns false unless a second live record for U exists.
        criteria.andUserIdEqualTo(memberAuths.getUserId());
        if (memberAuths.getId() != null) {
            criteria.andIdNotEqualTo(memberAuths.getId());
        }
        if (memberAuthsMapper.selectByExample(memberAuthsExample).size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public List<MemberAuths> selectByUserId(String userId) {
        // Returns every non-deleted record for the user, or an empty list when there are none.
        MemberAuthsExample memberAuthsExample = new MemberAuthsExample();
        BaseMemberAuthsExample.Criteria criteria = memberAuthsExample.createCriteria();
        criteria.andDelFlagEqualTo(false);
        criteria.andUserIdEqualTo(userId);
        return memberAuthsMapper.selectByExample(memberAuthsExample);
    }
}
