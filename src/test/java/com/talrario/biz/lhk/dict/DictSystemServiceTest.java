/*
 * Exercises the system dictionary service on uniquely prefixed systems that each test inserts
 * itself. The tests cover paging and search, the list of live systems, per-user lists reached
 * through roles, duplicate name and domain checks, and links to data_scope entries. delFlag 1
 * marks a deleted system, which most of these lists and both duplicate checks leave out.
 */
package com.talrario.biz.lhk.dict;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.dict.Dictionary;
import com.talrario.biz.lhk.model.user.base.UserRoleKey;
import com.talrario.biz.lhk.service.auth.RoleService;
import com.talrario.biz.lhk.service.auth.SystemDatadictService;
import com.talrario.biz.lhk.service.dict.DictSystemService;
import com.talrario.biz.lhk.service.dict.DictionaryService;
import com.talrario.biz.lhk.service.user.UserRoleService;
import java.util.*;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DictSystemServiceTest extends ContextTest {
    @Autowired DictSystemService service;
    @Autowired DictionaryService dictionaryService;
    @Autowired RoleService roleService;
    @Autowired UserRoleService userRoleService;
    @Autowired SystemDatadictService systemDatadictService;

    private DictSystem system(String name, String platform, int delFlag) {
        DictSystem s = new DictSystem();
        s.setName(name); s.setDomain(name + ".test"); s.setPlatformType(platform); s.setDelFlag(delFlag);
        service.insert(s);
        // dataDict is set only after insert, so callers start from an empty scope list that they
        // can replace before linking scopes.
        s.setDataDict(new ArrayList<Integer>());
        return s;
    }

    private static List<String> names(List<DictSystem> l) {
        List<String> r = new ArrayList<>();
        for (DictSystem s : l) r.add(s.getName());
        return r;
    }

    @Test
    public void pageAndSearch() {
        DictSystem a = system("tsA", "web", 0);
        system("tsB", "web", 0); system("tsC", "app", 0); system("tsD", "web", 1);
        Map<String, Object> q = new HashMap<>();
        // Partial name ts, platform web and delFlag "0" leave tsA and tsB. With a page length of
        // 1, the count is still 2 but only one row is loaded.
        q.put("name", "ts"); q.put("platformType", "web"); q.put("delFlag", "0");
        Pagination p = new Pagination(); p.setLength(1);
        service.selectDictSystemItems(q, p);
        assertEquals(2, p.getCount());
        assertEquals(1, p.getDataList().size());
        q.remove("delFlag"); q.put("id", a.getId());
        assertEquals(Arrays.asList(a.getId()), service.selectIdsByConditions(q));
        // Once delFlag has been removed, deleted systems are no longer hidden: the partial domain
        // tsD. finds the deleted tsD.
        q.remove("id"); q.put("domain", "tsD.");
        assertEquals(1, service.selectIdsByConditions(q).size());
        assertEquals("tsA", service.selectByPrimaryKey(a.getId()).getName());
    }

    @Test
    public void liveSystems() {
        system("tlA", "web", 0); system("tlB", "app", 0); system("tlC", "web", 1);
        List<String> all = names(service.selectAllSystem()), list = names(service.listDictSystem());
        assertTrue(all.containsAll(Arrays.asList("tlA", "tlB")));
        assertFalse(all.contains("tlC"));
        // Both lists hold the same live systems. They are sorted before comparing because their
        // orders may differ.
        Collections.sort(all); Collections.sort(list);
        assertEquals(all, list);
        List<String> web = names(service.selectAllSystemByPlatformType("web"));
        assertTrue(web.contains("tlA"));
        assertFalse(web.contains("tlB") || web.contains("tlC"));
    }

    @Test
    public void systemsOfUser() {
        DictSystem a = system("tuA", "web", 0), b = system("tuB", "app", 0), c = system("tuC", "web", 1);
        system("tuD", "web", 0);
        Role role = new Role(); role.setName("tuRole"); role.setPlatformType("web");
        // The role links a, b and the deleted c; user 90001 reaches systems only through this
        // role.
        roleService.insertRole(role, Arrays.asList(a, b, c));
        UserRoleKey ur = new UserRoleKey(); ur.setUserId(90001); ur.setRoleId(role.getId());
        userRoleService.insert(ur);
        // Deleted tuC and unlinked tuD are absent. The platform variant then narrows the result to
        // web.
        assertEquals(Arrays.asList("tuA", "tuB"), names(service.selectAllSystemByUserId(90001)));
        assertEquals(Arrays.asList("tuA"), names(service.selectAllSystemByPlatformType("web", 90001)));
        // User 1 gets every live system, including tuD, which no role links. A user with no role
        // gets an empty list.
        assertTrue(names(service.selectAllSystemByUserId(1)).containsAll(Arrays.asList("tuA", "tuB", "tuD")));
        assertTrue(service.selectAllSystemByUserId(90002).isEmpty());
    }

    @Test
    public void duplicateChecks() {
        DictSystem a = system("tdA", "web", 0);
        system("tdGone", "web", 1);
        DictSystem c = new DictSystem(); c.setName("tdA"); c.setDomain("tdA.test");
        assertTrue(service.isRepeatSysName(c) && service.isRepeatDomain(c));
        c.setId(a.getId());
        // A system carrying its own id does not repeat itself. The names and domains of deleted
        // systems are free to reuse.
        assertFalse(service.isRepeatSysName(c) || service.isRepeatDomain(c));
        c.setId(null); c.setName("tdGone"); c.setDomain("tdGone.test");
        assertFalse(service.isRepeatSysName(c) || service.isRepeatDomain(c));
    }

    @Test
    public void dataScopes() throws Exception {
        DictSystem s = system("tdsA", "web", 0);
        int live = scope("tScopeLive", 0), dead = scope("tScopeDead", 1);
        s.setDataDict(Arrays.asList(live, dead));
        systemDatadictService.insertDataDict(s);
        // The id list keeps both links in insertion order, the deleted scope included, and the
        // admin map variant also returns both.
        assertEquals(Arrays.asList(live, dead), service.selectSystemDataDict(s.getId()));
        assertEquals(2, service.selectAdminSystemDataDictMapBySystemId(s.getId()).size());
        Map<String, Object> params = new HashMap<>();
        params.put("systemId", s.getId());
        // The other map variant returns only the live scope. It also writes the Integer 0 under
        // delFlag into the params map it was given.
        List<Map<String, Object>> maps = service.selectSystemDataDictMapBySystemId(params);
        assertEquals(1, maps.size());
        assertEquals("tScopeLive", maps.get(0).get("name"));
        assertEquals(0, params.get("delFlag"));
        DictSystem found = null;
        // Each system comes back with dataDict filled with its linked ids, the deleted scope's id
        // among them.
        for (DictSystem d : service.selectAllSystemDataDict()) if (s.getId().equals(d.getId())) found = d;
        assertEquals("tdsA", found.getName());
        assertEquals(Arrays.asList(live, dead), found.getDataDict());
    }

    /**
     * Returns the id that the insert gave the new data_scope entry.
     */
    private int scope(String name, int delFlag) {
        Dictionary d = new Dictionary();
        d.setCategory("data_scope"); d.setName(name); d.setValue(name); d.setDelFlag(delFlag);
        dictionaryService.insert(d);
        return d.getId();
    }
}
