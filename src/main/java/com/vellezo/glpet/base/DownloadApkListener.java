/*
 * Callbacks for an APK download: start, percent progress with byte counts, the finished file path,
 * or an error.
 */
package com.vellezo.glpet.base;

public interface DownloadApkListener {

    void onDownStart();

    void onDownProgress(int percent, Long bytesWritten, Long totalBytesExpectedToWrite);

    void onDownFinish(String path);

    void onDownError(String errorInfo);
}
