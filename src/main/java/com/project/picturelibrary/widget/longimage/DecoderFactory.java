/*
 * Creates instances of T. make may throw IllegalAccessException or InstantiationException.
 */
package com.project.picturelibrary.widget.longimage;

/**
 * 解码器工厂
 * @param <T>
 */
public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException;
}
