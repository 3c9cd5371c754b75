/*
 * Runnable that forwards its key and percent to an ICallBack. After a run with percent 100 reports
 * done, every later run returns immediately.
 */
package com.project.bitmaplibrary.http;

public class ProgressRunnable implements Runnable {

    public String key;
    public int percent;

    public ICallBack callBack;

    private boolean isDone;

    public ProgressRunnable(ICallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void run() {
        if (isDone) return;
        isDone = percent == 100;
        callBack.onCallBack(key, percent, isDone);
    }
}
