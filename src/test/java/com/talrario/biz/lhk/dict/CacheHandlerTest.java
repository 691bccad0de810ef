/*
 * Checks that a write through SysIndustrySortService evicts cached keys whose names begin with the
 * marker for its own implementation class, and leaves keys of another class alone. Both keys are
 * set and waited on until the handler's key listing shows them, so eviction has something to find.
 * The insert and the later update are each checked against the same pair of keys. The finally
 * block deletes both keys whatever the outcome.
 */
package com.talrario.biz.lhk.dict;

import static org.junit.Assert.*;

import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.SysIndustrySort;
import com.talrario.biz.lhk.service.cache.handler.CacheHandler;
import com.talrario.biz.lhk.service.cache.impl.MemCacheService;
import com.talrario.biz.lhk.service.industry.SysIndustrySortService;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CacheHandlerTest extends ContextTest {
    @Autowired MemCacheService cache;
    @Autowired CacheHandler handler;
    @Autowired SysIndustrySortService service;

    /** memcached 1.6 lists a new key in "stats cachedump" only once it has left the hot LRU (about 1 s). */
    private void setListed(String key, String value) throws InterruptedException {
        cache.set(key, value);
        // Polls at most 100 times with 100 ms sleeps, about 10 s in all, and then returns even if
        // the key never shows up.
        for (int i = 0; i < 100 && !handler.getAllKeys(cache.getMemCachedClient()).contains(key); i++) Thread.sleep(100);
    }

    @Test
    public void genericWriteClearsKeysOfItsClass() throws Exception {
        // nanoTime keeps keys from different runs apart. The prefix before it names the class and
        // method the key belongs to.
        String mine = "NEWCARCACHESysIndustrySortServiceImpl.selectByPage" + System.nanoTime();
        String other = "NEWCARCACHEDictAreaServiceImpl.getAreaByCode" + System.nanoTime();
        try {
            setListed(mine, "m");
            setListed(other, "o");
            SysIndustrySort s = new SysIndustrySort();
            // The insert must clear mine and keep other.
            service.insert(s);
            assertNull(cache.get(mine));
            assertEquals("o", cache.get(other));
            // Sets the key again so the update has a listed key to evict.
            setListed(mine, "m");
            s.setDelFlag(true);
            service.updateByPrimaryKeySelective(s);
            assertNull(cache.get(mine));
            assertEquals("o", cache.get(other));
        } finally {
            // Cleanup runs even when an assertion fails, so leftover keys do not reach later runs.
            cache.delete(mine);
            cache.delete(other);
        }
    }
}
