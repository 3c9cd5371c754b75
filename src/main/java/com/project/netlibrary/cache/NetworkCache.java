/*
 * Base for caches that return token-keyed data as a typed Observable.
 */
package com.project.netlibrary.cache;

import io.reactivex.rxjava3.core.Observable;

/**
 * @Description 要缓存的数据
 */
public abstract class NetworkCache<T> {
    public abstract Observable<T> get(String token,Class<T> tClass);
}
