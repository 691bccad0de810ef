/*
 * Stand-in for the old com.danga memcached client: the same client is served as
 * com.whalin:Memcached-Java-Client under a newer package name, so this class hands on to it.
 */
package com.danga.MemCached;

public class MemCachedClient extends com.whalin.MemCached.MemCachedClient {
}
