/*
 * Sets up process-wide services when the app starts: a helper library, TutkPath, MMKV storage and
 * crash reporting, then logs the locale it detects. It exposes the application as a static Context
 * and registers itself for activity lifecycle callbacks. Those callbacks keep a static reference
 * to the most recently created activity. The instance also holds a device number and two
 * app-update flags, which onCreate resets on every process start.
 */
package com.vellezo.glpet.debug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.TutkPath;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

public class VamApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "VamApplication";
    public static final String TAG_ALL = "TAG_ALL";

    /**
     * Static copy of the application, assigned at the start of onCreate; getContext returns null
     * until then.
     */
    private static Context context;

    /**
     * Set in onActivityCreated and cleared when that activity is destroyed, so it holds the latest
     * created activity, not the resumed one.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any initialisation call, so getContext already returns the application
        // while those calls run.
        context = this;

        Utils.init(this);
        TutkPath.init(this, this.getPackageName());

        // MMKV requires initialize before any instance is opened, so this has to stay ahead of any
        // MMKV access.
        MMKV.initialize(this);

        Log.i(TAG, "@@, onCreate: language = " + LanguageUtils.getLanguage() +
                ", language tag = " + LanguageUtils.getLanguageTag() +
                ", country = " + LanguageUtils.getCountry() +
                " and device in China = " + LanguageUtils.isDeviceInChinaCurrently());

        CrashReport.initCrashReport(getApplicationContext());

        // Each new process starts with "update later" cleared and Play in-app update enabled;
        // neither value survives a restart.
        isAppUpdateLater = false;
        isGooglePlayStoreInAppUpdate = true;

        // Registered last, so every activity callback below runs after the libraries above are
        // initialised.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Compile-time constant, so code that reads it is compiled with the value true.
     */
    public final static boolean isChina = true; //true 表示中文版

    /**
     * Held only in memory on the application instance; it is null until setDeviceno is called and
     * is lost when the process dies.
     */
    private String deviceno;

    public String getDeviceno() {
        return deviceno;
    }

    public void setDeviceno(String deviceno) {
        this.deviceno = deviceno;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onActivityCreated:" + activity.getClass().getSimpleName());
        // Overwritten on every creation, so if A creates B, the field points to B even while A is
        // still alive.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.i(TAG, "onActivityDestroyed:" + activity.getClass().getSimpleName());
        // The field is cleared only when the destroyed activity is the tracked one. If A opened B
        // and A is then destroyed, the field keeps B; if B is destroyed first, it becomes null
        // rather than falling back to A.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * 是否在可强制更新版本的界面上稍后升级
     */
    private boolean isAppUpdateLater;
    /**
     * 在Google Play商店的内部应用程序更新
     */
    private boolean isGooglePlayStoreInAppUpdate;

    public boolean isAppUpdateLater() {
        return isAppUpdateLater;
    }

    public void setAppUpdateLater(boolean appUpdateLater) {
        isAppUpdateLater = appUpdateLater;
    }

    /**
     * No setter exists, so after onCreate this always returns true.
     */
    public boolean isGooglePlayStoreInAppUpdate() {
        return isGooglePlayStoreInAppUpdate;
    }
}
