/*
 * Tests the district service's paging, repeat check and video statistics, and the industry sort
 * service's paging and repeat check. Videos are inserted through their own service, and then their
 * creation time is rewritten by SQL so that the date-range counts can be checked against fixed
 * days.
 */
package com.talrario.biz.lhk.dict;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.SysDistarea;
import com.talrario.biz.lhk.model.SysIndustrySort;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.service.distarea.SysDistareaService;
import com.talrario.biz.lhk.service.industry.SysIndustrySortService;
import com.talrario.biz.lhk.service.vidio.VidioInfoService;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.sql.DataSource;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Districts and industry sorts. */
public class SysDistareaServiceTest extends ContextTest {
    @Autowired SysDistareaService service;
    @Autowired SysIndustrySortService industryService;
    @Autowired VidioInfoService vidioInfoService;
    @Autowired DataSource ds;

    private SysDistarea area(String code) {
        SysDistarea d = new SysDistarea(); d.setCode(code); d.setName("n" + code);
        service.insert(d);
        return d;
    }

    /**
     * created_time is set after the insert with a direct update. The day string follows yyyy-MM-dd
     * HH:mm.
     */
    private void vidio(String province, String type, boolean deleted, String day) throws Exception {
        VidioInfo v = new VidioInfo();
        v.setProvince(province); v.setVidioType(type); v.setDelFlag(deleted);
        vidioInfoService.insert(v);
        new JdbcTemplate(ds).update("update vidio_info set created_time = ? where id = ?", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day), v.getId());
    }

    /**
     * Renders each row as code=count, separated by spaces, so a single string checks both order
     * and counts.
     */
    private static String counts(List<SysDistarea> l) {
        StringBuilder b = new StringBuilder();
        for (SysDistarea d : l) b.append(d.getCode()).append('=').append(d.getVidioCount()).append(' ');
        return b.toString().trim();
    }

    @Test
    public void pageAndRepeat() {
        SysDistarea a = area("TA");
        assertFalse(service.isRepeat(a));
        area("TB"); area("TC");
        Pagination p = new Pagination(); p.setLength(2);
        service.selectByPage(new SysDistarea(), p);
        // The count covers all three rows, while the page of two loads two.
        assertEquals(3, p.getCount());
        assertEquals(2, p.getDataList().size());
        assertTrue(service.isRepeat(a));
    }

    @Test
    public void vidioStatistics() throws Exception {
        area("TB"); area("TA");
        vidio("TA", "1", false, "2020-03-01 10:00"); vidio("TA", "1", false, "2020-03-02 10:00");
        vidio("TA", "2", false, "2020-03-02 11:00"); vidio("TA", "1", true, "2020-01-01 10:00");
        vidio("TB", "1", false, "2020-01-05 23:30");
        Map<String, String> m = new HashMap<>();
        m.put("vidioType", "1");
        // Only live videos of type 1 count: TA has two, and its deleted January video is skipped.
        // The code filter then narrows the result to TB.
        assertEquals("TA=2 TB=1", counts(service.selectAllVidios(m)));
        m.put("code", "TB");
        assertEquals("TB=1", counts(service.selectAllVidios(m)));
        // With no type filter every live video counts, giving TA three.
        assertEquals("TA=3 TB=1", counts(service.selectCountVidiosByProvince(new HashMap<String, String>())));
        m.clear(); m.put("startTime", "2020-01-01"); m.put("endTime", "2020-01-05");
        // TB's video at 23:30 on the end date is kept, so the end day counts in full. TA stays
        // listed with 0 because its only video in range is deleted, and TB now comes first.
        assertEquals("TB=1 TA=0", counts(service.selectCountVidiosByRange(m)));
        SysDistarea d = service.selectDetailByCode("TA");
        assertEquals("nTA", d.getName());
        // Carries the same live count of three; an unknown code gives null.
        assertEquals(Integer.valueOf(3), d.getVidioCount());
        assertNull(service.selectDetailByCode("TZ"));
    }

    @Test
    public void industryPageAndRepeat() {
        SysIndustrySort a = new SysIndustrySort(), b = new SysIndustrySort(), gone = new SysIndustrySort();
        industryService.insert(a);
        assertFalse(industryService.isRepeat(a));
        // A deleted entry does not make a repeat, but a second live blank entry does. The page
        // count of 2 also leaves out the deleted one.
        gone.setDelFlag(true);
        industryService.insert(gone);
        assertFalse(industryService.isRepeat(a));
        industryService.insert(b);
        assertTrue(industryService.isRepeat(a));
        Pagination p = new Pagination(); p.setLength(1);
        industryService.selectByPage(null, p);
        assertEquals(2, p.getCount());
        assertEquals(1, p.getDataList().size());
    }
}
