/*
 * Progress callback with a key, percent, done flag and an exception argument.
 */
package com.project.bitmaplibrary.http;

public interface OnProgressListener {
    public void onProgress(String key, int percent, boolean isDone, Exception e);
}
