/*
 * Single callback through which a failure is reported as readable text.
 */
package com.project.cameralibrary.camera;

/**
 * @ClassName : ErrorListener
 * @Description : 拍照、录像出错时的回调
 */

public interface ErrorListener {
    void takeError(String msg);
}
