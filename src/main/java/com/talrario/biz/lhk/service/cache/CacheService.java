package com.talrario.biz.lhk.service.cache;

/**
 * A key-value cache of serializable objects.
 */
public interface CacheService {

    /** Stores the object under the key, with no expiry. */
    boolean set(String key, Object obj);

    /** The object stored under the key, or null. */
    Object get(String key);
}
