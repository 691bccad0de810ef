/*
 * Checks the area dictionary service against a small tree inserted before each test: province T9,
 * its city T901 with district T90101, and a second city T902 under T9 with status 1. The status 1
 * row stays visible to the admin code search and to the common-parent check, but drops out of the
 * picker lists, the duplicate check and the city-name lookup. Later tests trace name-based deletes
 * and the cached nationwide tree through the same rows.
 */
package com.talrario.biz.lhk.dict;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.dict.DictArea;
import com.talrario.biz.lhk.service.cache.impl.MemCacheService;
import com.talrario.biz.lhk.service.dict.DictAreaService;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DictAreaServiceTest extends ContextTest {
    @Autowired DictAreaService service;
    @Autowired MemCacheService cache;
    DictArea prov, city, dist, city2;

    /**
     * Inserts through the service and returns the same object. Tests later read getId() from it,
     * so they rely on insert writing the generated id back. regionCode is always "R" plus the
     * code, which is why the search below matches RT902.
     */
    private DictArea area(String code, String parent, String p, String c, String d, String abbr, int status) {
        DictArea a = new DictArea();
        a.setCode(code); a.setParentCode(parent); a.setProvince(p); a.setCity(c); a.setDistrict(d);
        a.setAbbreviation(abbr); a.setStatus(status); a.setRegionCode("R" + code);
        service.insert(a);
        return a;
    }

    /**
     * Runs before every test, so each test starts from these four rows.
     */
    @Before
    public void rows() {
        prov = area("T9", null, "TProv", null, null, "TP", 0);
        city = area("T901", "T9", "TProv", "TCity", null, "TC", 0);
        dist = area("T90101", "T901", "TProv", "TCity", "TDist", null, 0);
        city2 = area("T902", "T9", "TProv", "TOld", null, "TO", 1);
    }

    /**
     * Keeps the service's row order, so the equality assertions also check ordering.
     */
    private static List<String> codes(List<DictArea> l) {
        List<String> r = new ArrayList<>();
        for (DictArea a : l) r.add(a.getCode());
        return r;
    }

    @Test
    public void adminTreeTable() {
        Map<String, Object> q = new HashMap<>();
        // An empty query lists only top-level rows: the province T9 appears, but its city T901
        // does not.
        List<String> provinces = codes(service.selectDictAreaItems(q, null));
        assertTrue(provinces.contains("T9"));
        assertFalse(provinces.contains("T901"));
        // The blank extra key x does not narrow the query. The children of T9 come back as T901
        // alone, without T902.
        q.put("parentCode", "T9"); q.put("x", "");
        assertEquals(Arrays.asList("T901"), codes(service.selectDictAreaItems(q, new Pagination())));
        // Partial names TDi and TPr find the district. It comes back preceded by its city and its
        // province, from the top down.
        q.clear(); q.put("district", "TDi"); q.put("province", "TPr");
        assertEquals(Arrays.asList("T9", "T901", "T90101"), codes(service.selectDictAreaItems(q, null)));
        q.clear(); q.put("city", "TO"); q.put("regionCode", "RT902");
        assertEquals(Arrays.asList("T9", "T902"), codes(service.selectDictAreaItems(q, null)));
        // T9 itself does not contain T90, yet it is listed first as the ancestor of the matches.
        // T902 is found here despite its status 1.
        q.clear(); q.put("code", "T90"); q.put("x", "");
        assertEquals(Arrays.asList("T9", "T901", "T90101", "T902"), codes(service.selectDictAreaItems(q, null)));
    }

    @Test
    public void duplicateChecks() {
        // The padded " TCity " still collides with T901, so names are trimmed before they are
        // compared.
        DictArea a = new DictArea(); a.setProvince("TProv"); a.setCity(" TCity "); a.setCode("T901");
        assertTrue(service.isRepeatArea(a));
        assertTrue(service.isRepeatCode(a));
        // A candidate carrying the id of the row it matches is not a repeat of that row.
        a.setId(city.getId());
        assertFalse(service.isRepeatCode(a));
        a.setDistrict("TDist"); a.setId(dist.getId());
        assertFalse(service.isRepeatArea(a));
        // TOld matches only T902, whose status is 1, and no repeat is reported.
        a.setCity("TOld"); a.setDistrict(null); a.setId(null);
        assertFalse(service.isRepeatArea(a));
    }

    @Test
    public void deleteByName() {
        DictArea other = area("T701", "T7", "TOther", "TCity", null, null, 0), d2 = area("T90201", "T902", "TProv", "TOld", "TDist", null, 0);
        DictArea a = new DictArea(); a.setProvince("TProv"); a.setCity("TOld"); a.setDistrict("TDist");
        // With province, city and district all given, only d2 is removed. dist, which has the same
        // district name under TCity, stays.
        service.deleteArea(a);
        assertNull(service.selectByPrimaryKey(d2.getId()));
        assertNotNull(service.selectByPrimaryKey(dist.getId()));
        // With the district cleared, the delete takes city T901 together with its district. It
        // leaves the same-named city under TOther and the province row.
        a.setCity(" TCity "); a.setDistrict(null);
        service.deleteArea(a);
        assertNotNull(service.selectByPrimaryKey(other.getId()));
        assertNull(service.selectByPrimaryKey(city.getId()));
        assertNull(service.selectByPrimaryKey(dist.getId()));
        assertNotNull(service.selectByPrimaryKey(prov.getId()));
    }

    @Test
    public void pickerNames() {
        assertTrue(service.selectProvinces().contains("TProv"));
        // TOld is absent because its row has status 1.
        assertEquals(Arrays.asList("TCity"), service.selectCityByProvince("TProv"));
    }

    @Test
    public void pickerRows() {
        assertTrue(codes(service.selectAll()).containsAll(Arrays.asList("T9", "T901", "T90101")));
        assertFalse(codes(service.selectAll()).contains("T902"));
        assertTrue(codes(service.selectAllProvince()).contains("T9"));
        assertEquals(Arrays.asList("T901"), codes(service.selectAllCityByProvince("TProv")));
        // The boolean chooses how the first argument is read: true matches the abbreviation TP,
        // false the full name TProv. An unknown abbreviation gives an empty list.
        assertEquals(Arrays.asList("T901"), codes(service.selectAreaByProvince("TP", true)));
        assertEquals(Arrays.asList("T901"), codes(service.selectAreaByProvince("TProv", false)));
        assertTrue(service.selectAreaByProvince("XX", true).isEmpty());
        assertEquals(Arrays.asList("T90101"), codes(service.selectAreaByProvinceAndCity("TP", "TC", true)));
        assertEquals(Arrays.asList("T90101"), codes(service.selectAreaByProvinceAndCity("TProv", "TCity", false)));
        // TP with TO finds nothing, since TOld's row has status 1.
        assertTrue(service.selectAreaByProvinceAndCity("TP", "TO", true).isEmpty());
        DictArea f = new DictArea(); f.setProvince("TProv");
        // The result is the province and its live city, with no districts, and the call writes
        // status 0 into the filter it was given.
        assertEquals(Arrays.asList("T9", "T901"), codes(service.selectProvinceAndCity(f)));
        assertEquals(Integer.valueOf(0), f.getStatus());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void areaTreeFromCache() {
        // The tree is cached under this key. Deleting it first makes the next call build the tree
        // from the rows inserted here.
        cache.delete("bizSysDictAreaListMap");
        area("T903", null, "TProv", "TNoParent", "TNoParentDist", null, 0);
        area("T904", null, "TProv", "TNoParent", null, null, 0);
        try {
            Map<String, Object> p = find(service.getAllAreaOfChina(), "province", "TProv");
            Map<String, Object> c = find((List<Map<String, Object>>) p.get("cities"), "city", "TCity");
            assertEquals("T901", c.get("cityCode"));
            assertEquals("T90101", find((List<Map<String, Object>>) c.get("districts"), "district", "TDist").get("districtCode"));
            assertEquals(2, ((List<?>) p.get("cities")).size());
            // A province added after the tree was built is missing from the next call, which shows
            // the call answers from the cache.
            area("T8", null, "TNew", null, null, null, 0);
            assertNull(find(service.getAllAreaOfChina(), "province", "TNew"));
            assertNotNull(find((List<Map<String, Object>>) cache.get("bizSysDictAreaListMap"), "province", "TProv"));
        } finally {
            // Removed again so that later tests do not read a tree that holds these rows.
            cache.delete("bizSysDictAreaListMap");
        }
    }

    /**
     * Returns the first map whose entry under key equals value, or null if there is none.
     */
    private static Map<String, Object> find(List<? extends Map<String, ?>> l, String key, String value) {
        for (Map<String, ?> m : l) if (value.equals(m.get(key))) return (Map<String, Object>) m;
        return null;
    }

    @Test
    public void lookups() {
        assertEquals("TCity", service.getAreaByCode("T901").getCity());
        assertNull(service.getAreaByCode("none"));
        // Siblings under T9 share a parent even though T902 has status 1. A city and its own
        // district do not count, and neither does a code paired with itself.
        assertTrue(service.hasCommonParentArea("T901", "T902"));
        assertFalse(service.hasCommonParentArea("T901", "T90101"));
        assertFalse(service.hasCommonParentArea("T9", "T9"));
        assertEquals("TC", service.selectDictAreaByCity("TCity"));
        // TOld's only row has status 1, so the name passed in comes back rather than that row's
        // abbreviation TO. A blank name gives null.
        assertEquals("TOld", service.selectDictAreaByCity("TOld"));
        assertNull(service.selectDictAreaByCity(" "));
        Map<String, Object> node = null;
        for (Map<String, Object> m : service.selectDictAreaForTree()) if ("T90101".equals(m.get("code"))) node = m;
        assertEquals("TDist", node.get("name"));
        assertEquals("T901", node.get("parentCode"));
    }
}
