/*
 * Receives a progress update: the key, the percent, and whether the load is done.
 */
package com.project.bitmaplibrary.http;

public interface ICallBack {
    public void onCallBack(String key, int percent, boolean isDone);
}
