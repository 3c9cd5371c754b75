/*
 * Event object carrying one code string supplied at construction.
 */
package com.project.commonlibrary.rxbus;

public class RxWxEvent {

    public String code;

    public RxWxEvent(String code) {
        this.code = code;
    }
}
