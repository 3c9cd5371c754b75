/*
 * Event object wrapping any payload object passed in at construction.
 */
package com.project.commonlibrary.rxbus;

public class RxModel {
    public Object object;

    public RxModel(Object object) {
        this.object = object;
    }
}
