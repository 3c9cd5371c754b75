/*
 * Rejects clicks arriving within 800 ms of the last accepted click, using one static timestamp
 * shared by every caller.
 */
package com.project.picturelibrary.tools;

/**
 * Description: 双击按钮任保护
 */

public class DoubleUtils {
    // 两次点击按钮之间的点击间隔时间--单位毫秒
    private static final long TIME=800;

    //上一次点击按钮的时间
    private static long lastClickTime;

    /**
     * 重复点击屏蔽
     * @return true(屏蔽)/false(不屏蔽)
     */
    public static boolean isFastDoubleClick() {

        long time = System.currentTimeMillis();

        long timeD = time - lastClickTime;

        if (timeD < TIME) {

            return true;

        }

        // Only accepted clicks move the timestamp. For example, a click accepted at 1000 blocks
        // one at 1500 and allows one at 1900.
        lastClickTime = time;

        return false;

    }

}
