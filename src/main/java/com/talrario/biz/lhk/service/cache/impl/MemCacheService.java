/*
 * Wraps a Memcached client behind CacheService, with pool settings that can be set before startup.
 * afterPropertiesSet must run before any other call: it creates the client and then configures and
 * starts the process-wide default SockIOPool that the client uses. The other methods pass their
 * calls straight to that client.
 */
package com.talrario.biz.lhk.service.cache.impl;

import com.danga.MemCached.MemCachedClient;
import com.danga.MemCached.SockIOPool;
import com.google.common.base.Strings;
import com.talrario.biz.lhk.service.cache.CacheService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class MemCacheService implements CacheService, InitializingBean{

	private static Logger LOGGER = LoggerFactory.getLogger(MemCacheService.class);
    private static Integer[] DEFAULT_WEIGHTS = {2};
    private static final int INIT_CONN = 5;
    private static final int MIN_CONN = 5;
    private static final int MAX_CONN = 250;
    private static final int MAX_IDLE = 1000 * 60 * 60 * 6; // 设置最大空闲时间 6小时
    private static final int MAINT_SLEEP = 30;
    /**
     * Null until afterPropertiesSet runs, so every delegate method, getMemCachedClient included,
     * needs that call first.
     */
    private MemCachedClient mcc;

    private String servers;
    private Integer[]  weights = DEFAULT_WEIGHTS; //设置连接池的权重
    private int initConn = INIT_CONN; //设置开始时每个cache服务器的可用连接数
    private int minConn = MIN_CONN; //设置每个服务器最少可用连接数
    private int maxConn = MAX_CONN; //设置每个服务器最多可用连接数
    private int maxIdle = MAX_IDLE; //设置可用连接的最长空闲时间
	private int maintSleep = MAINT_SLEEP; //设置连接池维护线程的睡眠时间

    public void setServers(String servers) {
        this.servers = servers;
    }

    public void afterPropertiesSet() throws Exception {
        mcc = new MemCachedClient();
        // getInstance with no name returns the shared default pool, so these settings apply to
        // every client in the process that uses it.
        SockIOPool pool = SockIOPool.getInstance();

        LOGGER.warn("cache server ip:" + this.servers);

        if (!Strings.isNullOrEmpty(this.servers)) {
            // The list is split on commas without trimming, so spaces around commas stay in the
            // server entries. With no servers the error is only logged, and the pool is still set
            // up and initialized.
            String[] serverList = this.servers.split(",");
            pool.setServers(serverList);
        } else {
    	
            LOGGER.error("The setting of cache servers is null");
        }
        pool.setWeights(weights);
        pool.setInitConn(initConn);
        pool.setMinConn(minConn);
        pool.setMaxConn(maxConn);
        pool.setMaxIdle(maxIdle);
        pool.setMaintSleep(maintSleep);
        pool.setNagle(false);
        pool.setSocketConnectTO(0);
        // Socket reads time out after 3000 ms, and Nagle's algorithm is off so small requests are
        // sent at once.
        pool.setSocketTO(3000);
        pool.initialize();
    }

    @Override
    public boolean set(String key, Object obj) {
        return mcc.set(key, obj);
    }

    public boolean set(String key, Object obj, Date expireTime) {
        return mcc.set(key, obj, expireTime);
    }

    @Override
    public Object get(String key) {
        return mcc.get(key);
    }

    public boolean delete(String key) {
        return mcc.delete(key);
    }

    public boolean exists(String key) {
        return mcc.keyExists(key);
    }

    public boolean flushAll() {
        return mcc.flushAll();
    }

    public boolean set(String key, Object obj, Integer expire) {
        return mcc.set(key, obj, expire);
    }

    public MemCachedClient getMemCachedClient() {
        return mcc;
    }
}
