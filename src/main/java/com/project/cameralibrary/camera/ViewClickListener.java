/*
 * Receives JCameraControlView's close, clickDicm and ok clicks; clickOk gets one path, the other
 * null.
 */
package com.project.cameralibrary.camera;

/**
 * @ClassName : ViewClickListener
 * @Description : 相机界面按钮的点击事件监听器
 */

public interface ViewClickListener {
    void clickClosed();

    void clickDicm();

    void clickOk(String imgPath, String vidoePath);
}
