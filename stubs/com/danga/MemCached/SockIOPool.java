/*
 * Stand-in for the old com.danga memcached pool: hands each call on to the default pool of the
 * served com.whalin client, which MemCachedClient uses.
 */
package com.danga.MemCached;

/**
 * One shared wrapper around the whalin default pool; every setter and initialize passes straight
 * to that pool.
 */
public class SockIOPool {

    private static final SockIOPool INSTANCE = new SockIOPool(com.whalin.MemCached.SockIOPool.getInstance());

    private final com.whalin.MemCached.SockIOPool pool;

    private SockIOPool(com.whalin.MemCached.SockIOPool pool) {
        this.pool = pool;
    }

    public static SockIOPool getInstance() {
        return INSTANCE;
    }

    public void setServers(String[] servers) {
        pool.setServers(servers);
    }

    public void setWeights(Integer[] weights) {
        pool.setWeights(weights);
    }

    public void setInitConn(int initConn) {
        pool.setInitConn(initConn);
    }

    public void setMinConn(int minConn) {
        pool.setMinConn(minConn);
    }

    public void setMaxConn(int maxConn) {
        pool.setMaxConn(maxConn);
    }

    public void setMaxIdle(int maxIdle) {
        pool.setMaxIdle(maxIdle);
    }

    public void setMaintSleep(long maintSleep) {
        pool.setMaintSleep(maintSleep);
    }

    public void setNagle(boolean nagle) {
        pool.setNagle(nagle);
    }

    public void setSocketConnectTO(int socketConnectTO) {
        pool.setSocketConnectTO(socketConnectTO);
    }

    public void setSocketTO(int socketTO) {
        pool.setSocketTO(socketTO);
    }

    public void initialize() {
        pool.initialize();
    }
}
