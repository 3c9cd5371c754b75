/*
 * Callback pair that reports a String result on success or on error.
 */
package com.vellezo.glpet.base;

/**
 * 结果回调
 */
public interface BaseCallBack {

    void onSus(String result);

    void onErr(String result);

}
