/*
 * Event object carrying one action string, set once at construction.
 */
package com.project.commonlibrary.rxbus;

public class RxClearData {

    public String action;

    public RxClearData(String action) {
        this.action = action;
    }
}
