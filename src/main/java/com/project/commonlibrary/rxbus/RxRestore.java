/*
 * Event object carrying one boolean reset flag supplied at construction.
 */
package com.project.commonlibrary.rxbus;

public class RxRestore {

    public boolean reset;

    public RxRestore(boolean reset) {
        this.reset = reset;
    }
}
