/*
 * Both overloads end in one post to the main thread, using the application context from
 * Utils.getApp().
 */
package com.vellezo.glpet.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(int resId) {
        showToast(Utils.getApp().getString(resId));
    }

    public static void showToast(String text) {
        // Posting to the main looper lets background threads call this; the toast appears on a
        // later pass of the main thread, not at once.
        MAIN.post(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
