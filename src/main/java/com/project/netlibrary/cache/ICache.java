/*
 * Contract for a key-based cache whose reads arrive asynchronously as RxJava Observables.
 */
package com.project.netlibrary.cache;

import io.reactivex.rxjava3.core.Observable;

/**
 * @Description 缓存框架接口
 */
public interface ICache {
    /**
     * 要存储的数据key及其类类型
     */
    <T> Observable<T> get(String key,Class<T> tClass);

    /**
     * 要存储的数据key、数据及其类型
     */
    <T> void put(String key,T value);

    void clearCache(String key);
}
