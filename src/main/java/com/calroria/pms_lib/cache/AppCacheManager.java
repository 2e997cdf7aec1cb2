/*
 * Process-wide singleton holding an in-memory map, made thread-safe by ConcurrentHashMap, which
 * clearMemoryCache empties in one call.
 */
package com.calroria.pms_lib.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of the process, emptied by "clear cache".
 */
public class AppCacheManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AppCacheManager instance = new AppCacheManager();
    private final Map<String, Object> memoryCache = new ConcurrentHashMap<>();

    private AppCacheManager() {
    }

    public static AppCacheManager getInstance() {
        return instance;
    }

    public void clearMemoryCache() {
        memoryCache.clear();
    }
}
