/*
 * Event object carrying one text string supplied at construction.
 */
package com.project.commonlibrary.rxbus;

public class RxReLogin {

    public String text;

    public RxReLogin(String text) {
        this.text = text;
    }
}
