/*
 * Contract for setting injectable members on an existing instance.
 */
package com.project.customdagger2;

/**
 * 成员变量注入接口
 */
public interface MembersInjector<T> {

    void injectMembers(T t);
}
