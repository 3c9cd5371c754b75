/*
 * Single-method supplier contract; get returns an instance of T.
 */
package com.project.customdagger2;

/**
 * 提供对应T对象的获取接口
 */
public interface Provider<T> {
    T get();
}
