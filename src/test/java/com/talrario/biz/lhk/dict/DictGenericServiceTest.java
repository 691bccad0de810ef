/*
 * Runs the inherited genericCalls helper against five dictionary services. Each call gets the
 * service, an empty example object, a blank entity, and one property name with a value.
 */
package com.talrario.biz.lhk.dict;

import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.*;
import com.talrario.biz.lhk.model.dict.*;
import com.talrario.biz.lhk.service.dict.*;
import com.talrario.biz.lhk.service.distarea.SysDistareaService;
import com.talrario.biz.lhk.service.industry.SysIndustrySortService;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The generic calls each dict service offers work on its entity. */
public class DictGenericServiceTest extends ContextTest {
    @Autowired DictionaryService dictionary;
    @Autowired DictAreaService area;
    @Autowired DictSystemService system;
    @Autowired SysDistareaService distarea;
    @Autowired SysIndustrySortService industry;

    @Test
    public void genericCalls() {
        genericCalls(dictionary, new DictionaryExample(), new Dictionary(), "name", "x");
        genericCalls(area, new DictAreaExample(), new DictArea(), "city", "x");
        genericCalls(system, new DictSystemExample(), new DictSystem(), "domain", "x");
        genericCalls(distarea, new SysDistareaExample(), new SysDistarea(), "name", "x");
        // The industry sort service gets the boolean true for delFlag, while the other four
        // services get the string x.
        genericCalls(industry, new SysIndustrySortExample(), new SysIndustrySort(), "delFlag", true);
    }
}
