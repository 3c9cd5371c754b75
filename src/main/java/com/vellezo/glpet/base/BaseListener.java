/*
 * Single callback that passes a String tag.
 */
package com.vellezo.glpet.base;

public interface BaseListener {
    void notifyAllActivity(String tag);
}
