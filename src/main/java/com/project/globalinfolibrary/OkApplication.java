/*
 * Gives static access to the process Application without passing a Context. The first get() call
 * creates a throwaway instance whose constructor finds the Application by reflection through
 * android.app.ActivityThread and stores it in the static field.
 */
package com.project.globalinfolibrary;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

public class OkApplication {

    private static Application application;

    /**
     * Returns the current Application, resolved through ActivityThread on first use.
     */
    public static Application get() {
        // If the reflective lookup failed, application stays null, this method returns null, and
        // the next call tries again.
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
            @SuppressLint("PrivateApi") Class<?> activityThread = Class.forName("android.app.ActivityThread");
            if (activityThread == null) return;
            Method method = activityThread.getMethod("currentActivityThread");
            if (method == null) return;
            method.setAccessible(true);
            Object currentActivityThread = method.invoke(null);
            method = currentActivityThread.getClass().getMethod("getApplication");
            if (method == null) return;
            application = (Application) method.invoke(currentActivityThread);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
