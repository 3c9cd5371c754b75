/*
 * RxBus calls handler on the main thread, once per matching event.
 */
package com.project.commonlibrary.rxbus;

/**
 * What a subscriber of RxBus does with an event of its type.
 */
public abstract class RxConsumer<T> {
    public abstract void handler(T t);
}
