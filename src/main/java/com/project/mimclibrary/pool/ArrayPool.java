package com.project.mimclibrary.pool;

/**
 * RequestPool JSONObjectArray
 * 最大缓存数据 4m
 *
 */
public interface ArrayPool<T,K> {
    /**
     * 添加项
     */
    void put(K key, T array);
    /**
     * 获取项
     */
    T get(K key);
}
