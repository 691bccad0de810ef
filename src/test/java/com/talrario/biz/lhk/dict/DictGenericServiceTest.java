package com.talrario.biz.lhk.dict;

import static org.junit.Assert.*;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.*;
import com.talrario.biz.lhk.model.dict.*;
import com.talrario.biz.lhk.service.dict.*;
import com.talrario.biz.lhk.service.distarea.SysDistareaService;
import com.talrario.biz.lhk.service.industry.SysIndustrySortService;
import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

/** The generic calls each dict service offers work on its entity. */
public class DictGenericServiceTest extends ContextTest {
    @Autowired DictionaryService dictionary;
    @Autowired DictAreaService area;
    @Autowired DictSystemService system;
    @Autowired SysDistareaService distarea;
    @Autowired SysIndustrySortService industry;

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void crud(GenericService s, Object example, Object row, String prop, Object value) {
        int n = s.countByExample(example);
        assertEquals(1, s.insert(row));
        BeanWrapperImpl w = new BeanWrapperImpl(row);
        w.setPropertyValue(prop, value);
        assertEquals(1, s.updateByPrimaryKeySelective(row));
        assertEquals(value, new BeanWrapperImpl(s.selectByPrimaryKey(w.getPropertyValue("id"))).getPropertyValue(prop));
        assertEquals(n + 1, s.countByExample(example));
        assertEquals(n + 1, s.selectByExample(example).size());
    }

    @Test
    public void genericCalls() {
        crud(dictionary, new DictionaryExample(), new Dictionary(), "name", "x");
        crud(area, new DictAreaExample(), new DictArea(), "city", "x");
        crud(system, new DictSystemExample(), new DictSystem(), "domain", "x");
        crud(distarea, new SysDistareaExample(), new SysDistarea(), "name", "x");
        crud(industry, new SysIndustrySortExample(), new SysIndustrySort(), "delFlag", true);
    }
}
