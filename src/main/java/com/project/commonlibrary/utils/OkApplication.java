/*
 * Finds the running Application without a Context by reflecting into android.app.ActivityThread.
 * get() lazily runs the private constructor, which stores the result in the static field. If any
 * reflective step throws, the stack trace is printed and the field stays null. get() then returns
 * null and tries again on its next call.
 */
package com.project.commonlibrary.utils;

import android.app.Application;

import java.lang.reflect.Method;

public class OkApplication {

    private static Application application;

    public static Application get() {
        if (application == null) {
            synchronized (OkApplication.class) {
                if (application == null) {
                    new OkApplication();
                }
            }
        }

        return application;
    }

    private OkApplication() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");

            if (activityThreadClass == null) {
                return;
            }

            Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");

            if (currentActivityThreadMethod == null) {
                return;
            }

            currentActivityThreadMethod.setAccessible(true);

            // currentActivityThread is static, so it is invoked with a null receiver.
            Object activityThread = currentActivityThreadMethod.invoke(null);
            Method getApplicationMethod = activityThread.getClass().getMethod("getApplication");

            if (getApplicationMethod == null) {
                return;
            }

            application = (Application) getApplicationMethod.invoke(activityThread);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
