/*
 * Wraps an LruCache of OkHttp Requests looked up by string key, with an entry limit that comes
 * from the constructor or a default.
 */
package com.project.mimclibrary.pool;

import android.util.LruCache;

import okhttp3.Request;

public class RequestPool implements ArrayPool<Request,String>{
    private static final String TAG = "RequestPool";
    public static final int POOL_SIZE_BYTES = 4 * 1024 * 1024;
    private LruCache<Object, Request> cache;
    private int maxSize;

    public RequestPool() {
        this(POOL_SIZE_BYTES);
    }

    public RequestPool(int maxSize) {
        this.maxSize = maxSize;
        // The default passes 4*1024*1024 to LruCache, which counts entries, not bytes, unless
        // sizeOf is overridden.
        cache = new LruCache<>(this.maxSize);
    }

    @Override
    public Request get(String str) {
        Request rs = cache.get(str);
        if (rs != null)
            return rs;
        return null;
    }

    @Override
    public void put(String str, Request array) {

    }
}
