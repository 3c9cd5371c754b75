package com.tutk.IOTC.camera;

/**
 * 截图监听器
 */
@FunctionalInterface
public interface ISnapshot {

    /**
     * 截图
     * @param path  截图文件的路径
     * @param maxSize 图片的最大大小
     * @return true：成功 false：失败
     */
    boolean snapshot(String path, long maxSize);
}
