/*
 * Caches parsed JSONObjects keyed only by the length of their source string. When a cached
 * object's toString matches the requested text, get returns it without reparsing. Otherwise get
 * parses the text anew and returns null on bad JSON.
 */
package com.project.mimclibrary.pool;

import android.util.LruCache;

import org.json.JSONObject;

public class JSONObjectPool implements ArrayPool<JSONObject,String> {
    private static final String TAG = "JSONObjectPool";
    public static final int ARRAY_POOL_SIZE_BYTES = 4 * 1024 * 1024;
    private LruCache<Integer, JSONObject> cache;
    private int maxSize;

    public JSONObjectPool() {
        this(ARRAY_POOL_SIZE_BYTES);
    }
    public JSONObjectPool(int maxSize) {
        this.maxSize = maxSize;
        // LruCache counts entries rather than bytes when sizeOf is not overridden, so maxSize acts
        // as an entry limit.
        cache = new LruCache<>(this.maxSize);
    }

    @Override
    public JSONObject get(String jsonStr) {
        JSONObject rs = cache.get(jsonStr.length());
        // Strings of equal length share one slot, so the text comparison rules out a wrong hit. A
        // hit is removed, so each cached object is handed out once.
        if (rs != null && rs.toString().equals(jsonStr)) {
            cache.remove(jsonStr.length()); // 成功拿到时删除
            return rs;
        }

        try {
            return new JSONObject(jsonStr);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void put(String jsonStr, JSONObject array) {
        if (array != null && !jsonStr.isEmpty())
            cache.put(jsonStr.length(),array);
    }
}
