/*
 * Checks the general dictionary service. Its entries are grouped by category and carry a value, an
 * order and a delFlag. Locations live in a parent-child table and are inserted through their
 * mapper directly. The tests cover admin paging, duplicate checks within a category, option lists
 * for fixed categories, lookups between name and value, data_scope children, province and city
 * lists, and picking a sized image path.
 */
package com.talrario.biz.lhk.dict;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.mapper.dict.LocationMapper;
import com.talrario.biz.lhk.model.dict.Dictionary;
import com.talrario.biz.lhk.model.dict.Location;
import com.talrario.biz.lhk.service.dict.DictionaryService;
import java.util.*;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DictionaryServiceTest extends ContextTest {
    @Autowired DictionaryService service;
    @Autowired LocationMapper locationMapper;

    private Dictionary item(String category, String name, String value, Integer order, int delFlag, Integer parentId) {
        Dictionary d = new Dictionary();
        // categoryDesc is always the category plus " desc", which the description search in
        // adminList relies on.
        d.setCategory(category); d.setCategoryDesc(category + " desc"); d.setName(name); d.setValue(value);
        d.setItemOrder(order); d.setDelFlag(delFlag); d.setParentId(parentId);
        service.insert(d);
        return d;
    }

    private static List<String> names(List<?> l) {
        List<String> r = new ArrayList<>();
        // Accepts only Dictionary and Location elements; anything else fails the cast.
        for (Object o : l) r.add(o instanceof Dictionary ? ((Dictionary) o).getName() : ((Location) o).getName());
        return r;
    }

    @Test
    public void adminList() {
        item("tq_b", "n1", "1", 1, 0, null); item("tq_a", "n2", "2", 2, 0, null);
        item("tq_a", "n3", "3", 1, 0, null); item("tq_a", "n4", "4", 3, 1, null);
        Map<String, Object> q = new HashMap<>();
        // The partial category tq_ with del_flag "0" keeps n1, n2 and n3 and drops the deleted n4.
        q.put("category", "tq_"); q.put("del_flag", "0");
        Pagination p = new Pagination(); p.setLength(2);
        assertSame(p, service.selectDictionaryItems(q, p));
        assertEquals(3, p.getCount());
        // n3 comes before n2 by item order, and both tq_a rows come before tq_b's n1, so rows sort
        // by category and then by order.
        assertEquals(Arrays.asList("n3", "n2"), names(p.getDataList()));
        Dictionary f = new Dictionary(); f.setCategoryDesc("tq_a d");
        // The count of 3 equals the tq_a rows, the deleted n4 among them. The page still holds 2.
        service.selectSplitDictionary(p, f);
        assertEquals(3, p.getCount());
        assertEquals(2, p.getDataList().size());
    }

    @Test
    public void duplicateChecks() {
        Dictionary d = item("tdup", "red", "1", 1, 0, null);
        item("tdup", "gone", "9", 2, 1, null);
        // Names and values are compared only within a category.
        Dictionary c = new Dictionary(); c.setCategory("tdup"); c.setName("red"); c.setValue("1");
        assertTrue(service.isRepeatDictName(c));
        assertTrue(service.checkValue(c));
        c.setId(d.getId());
        assertFalse(service.isRepeatDictName(c));
        assertFalse(service.checkValue(c));
        // An entry does not repeat itself by id, and the names and values of deleted entries can
        // be reused.
        c.setId(null); c.setName("gone"); c.setValue("9");
        assertFalse(service.isRepeatDictName(c));
        assertFalse(service.checkValue(c));
        c.setCategory("tother"); c.setName("red"); c.setValue("1");
        assertFalse(service.isRepeatDictName(c) || service.checkValue(c));
    }

    @Test
    public void optionLists() {
        item("gender", "tF", "2", 2, 0, null); item("gender", "tM", "1", 1, 0, null); item("gender", "tX", "3", 0, 1, null);
        List<String> g = names(service.selectGender());
        // tM (order 1) comes before tF (order 2). tX would sort first with order 0, but it is
        // deleted and left out.
        assertTrue(g.indexOf("tM") >= 0 && g.indexOf("tM") < g.indexOf("tF"));
        assertFalse(g.contains("tX"));
        assertTrue(service.selectGenderByJson().contains("\"name\":\"tM\""));
        item("member_Level", "tGold", "g", 1, 0, null);
        assertTrue(names(service.selectMemberLevel()).contains("tGold"));
        // Key "2" maps to a fixed label that no row here inserts.
        assertEquals("二手车商", service.selectCustomerType().get("2"));
    }

    @Test
    public void nameAndValue() {
        item("tnv", "old", "7", 1, 1, null); item("tnv", "Seven", "7", 2, 0, null);
        // The Integer 7 matches the stored "7", and the live Seven wins over the deleted old. A
        // null category gives an empty string, while an unknown value gives null.
        assertEquals("Seven", service.getNameByCategoryValue("tnv", 7));
        assertEquals("", service.getNameByCategoryValue(null, "7"));
        assertNull(service.getNameByCategoryValue("tnv", "8"));
        // The reverse lookup still finds the deleted old, so it does not filter on delFlag.
        assertEquals("7", service.getValueByCategoryName("tnv", "old"));
        assertNull(service.getValueByCategoryName("tnv", "none"));
    }

    @Test
    public void dataScopes() {
        Dictionary root = item("data_scope", "tRoot", "r", 1, 0, null);
        item("data_scope", "tLeaf", "l", 1, 0, root.getId());
        item("data_scope", "tDead", "d", 2, 1, root.getId());
        // The children of the root include the deleted tDead.
        List<String> scopes = names(service.selectDataScope(root.getId()));
        Collections.sort(scopes);
        assertEquals(Arrays.asList("tDead", "tLeaf"), scopes);
        assertEquals("tLeaf", service.getDataScopeNameByValue(root.getId(), "l"));
        assertNull(service.getDataScopeNameByValue(root.getId(), "x"));
        // The system-wide list holds the live root and leaf but not tDead.
        List<String> all = names(service.selectAllSystemDataDict());
        assertTrue(all.containsAll(Arrays.asList("tRoot", "tLeaf")));
        assertFalse(all.contains("tDead"));
    }

    @Test
    public void provincesAndCities() {
        // Provinces are locations with no parent sid. Cities point at their province's sid, which
        // the insert must fill.
        Location p = loc("tProv", null), c = loc("tCity", p.getSid());
        loc("tOther", loc("tProv2", null).getSid());
        List<String> provinces = names(service.selectProvince());
        assertTrue(provinces.containsAll(Arrays.asList("tProv", "tProv2")));
        assertFalse(provinces.contains("tCity"));
        assertEquals(Arrays.asList("tCity"), names(service.selectCity("tProv")));
        assertEquals(Arrays.asList("tCity"), names(service.selectCityByProvinceSid(p.getSid())));
        assertEquals("tCity", service.getLocation(c.getSid()).getName());
    }

    private Location loc(String name, String parent) {
        Location l = new Location(); l.setName(name); l.setParentSid(parent);
        locationMapper.insert(l);
        return l;
    }

    @Test
    public void imageUrl() {
        // The entry starting with SRC_ is chosen and its prefix dropped. The size is then placed
        // before the extension with X turned into *: SRC_a/b.jpg at 200X150 becomes
        // a/b*200*150.jpg. In a comma list the SRC_ entry is found after the space. No SRC_ entry,
        // or no dot, gives "".
        assertEquals("a/b*200*150.jpg", service.choiceImgUrl("200X150", "SRC_a/b.jpg"));
        assertEquals("s/c*60*60.png", service.choiceImgUrl("60X60", "x.png, SRC_s/c.png"));
        assertEquals("", service.choiceImgUrl("60X60", "x.png,y.png"));
        assertEquals("", service.choiceImgUrl("60X60", "nodot"));
    }
}
