/*
 * Stores app settings in one private SharedPreferences file named by PreferenceName and caches it
 * in a static field on first use. Typed save methods put a value into an editor and hand it to
 * logCommitResult, which commits on a background pool thread and logs success or failure under a
 * label. The matching getters read back with a default that differs per method. saveObjectData and
 * getObjectData keep Serializable objects as Base64 text under a caller-chosen key in the same
 * file.
 */
package com.project.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;

public class SPUtil {

    /**
     * Preference keys; the public ones can be passed to the generic getString, getInt and
     * saveString methods.
     */
    public static String DEVICEUUID = "deviceId";
    public static String REMIEDN = "remindList";
    public static String SKILLN = "skillList";
    public static String USER_AVATAR = "user_avatar";
    public static String LOGIN_PWD = "LOGIN_PWD";

    private static String SERINUM = "seriNum";
    private static String PreferenceName = "obex";
    private static String TK = "token";//主接口token
    private static String XGTK = "xingetoken";//信鸽token
    private static String XXMODEL = "timeSyncKey";//服务器时间


    private static String USERINFO = "userInfo"; //个人中心用户资料
    private static String USER_ID = "userId"; //个人中心用户id
    public static String USER_NAME = "userName"; //个人中心用户name
    public static String FIRST_INSTALL = "first_install"; //首次安装
    public static String AUTHCODE = "authCode"; //授权码

    /**
     * Created once from the first caller's application context; volatile so the double-checked
     * lock in getSp publishes it fully to other threads.
     */
    private static volatile SharedPreferences sp;

    /**
     * After the first call the context argument is ignored, and a null context on that first call
     * throws NullPointerException.
     */
    private static SharedPreferences getSp(Context context) {
        if (sp == null) {
            synchronized (SPUtil.class) {
                if (sp == null) {
                    sp = context.getApplicationContext().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE);
                }
            }
        }
        return sp;
    }

    /**
     * Returns the same context it is given, since the caller still holds it strongly while get()
     * runs; a null context yields null.
     */
    private static Context getWeakReference(Context context) {
        WeakReference weakReference = new WeakReference(context);
        return (Context) weakReference.get();
    }

    public static void saveRecodeList(String value, String key, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(key, value);
        String methodName = "saveRecodeList";
        logCommitResult(methodName, editor);
    }

    public static String getRecode(Context context, String key) {
        // Default is null when the key is absent, unlike getString, which returns an empty string.
        return getSp(getWeakReference(context)).getString(key, null);
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(key, value);
        String methodName = "saveTimeSync";//无意义 仅作为提醒
        logCommitResult(methodName, editor);
    }

    public static String getString(Context context, String key) {
        return getSp(getWeakReference(context)).getString(key, "");
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putInt(key, value);
        String methodName = "saveTimeSync";//无意义 仅作为提醒
        logCommitResult(methodName, editor);
    }

    public static int getInt(Context context, String key) {
        // -1 marks a missing key, so a stored -1 cannot be told apart from absence.
        return getSp(getWeakReference(context)).getInt(key, -1);
    }


    public static void saveTimeSync(String value, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(XXMODEL, value);
        String methodName = "saveTimeSync";
        logCommitResult(methodName, editor);
    }

    public static String getTimeSync(Context context) {
        return getSp(getWeakReference(context)).getString(XXMODEL, "");
    }

    public static void saveUserName(String value, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(USER_NAME, value);
        String methodName = "saveUserName";
        logCommitResult(methodName, editor);
    }

    public static String getUserName(Context context) {
        return getSp(getWeakReference(context)).getString(USER_NAME, "");
    }

    public static void saveUserInfo(String value, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(USERINFO, value);
        String methodName = "saveUserInfo";
        logCommitResult(methodName, editor);
    }

    /**
     * 获取用户资料
     *
     * @param context
     * @return
     */
    public static String getUserInfo(Context context) {
        return getSp(getWeakReference(context)).getString(USERINFO, null);
    }

    public static void saveToken(String value, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(TK, value);
        String methodName = "saveToken";
        logCommitResult(methodName, editor);
    }

    public static String getToken(Context context) {
        // With a null context this falls back to the Application found by OkApplication, so
        // callers without a context can read the token as long as that lookup succeeds or sp is
        // already cached.
        String tk = getSp(getWeakReference(null == context ? OkApplication.get() : context)).getString(TK, null);
        if (tk == null) {
            Log.d("SPUTIL", "token 为空");
        }
        return tk;
    }

    public static void saveSeriNum(String value, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(SERINUM, value);
        String methodName = "saveSeriNum";
        logCommitResult(methodName, editor);
    }

    /**
     * 获取设备编号
     *
     * @param context
     * @return
     */
    public static String getSeriNum(Context context) {
        return getSp(getWeakReference(context)).getString(SERINUM, null);
    }

    public static void saveUserId(String value, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(USER_ID, value);
        String methodName = "saveUserId";
        logCommitResult(methodName, editor);
    }

    public static String getUserId(Context context) {
        return getSp(getWeakReference(context)).getString(USER_ID, null);
    }

    public static void saveXINGEToken(String value, Context context) {
        SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
        editor.putString(XGTK, value);
        String methodName = "saveXINGEToken";
        logCommitResult(methodName, editor);
    }

    /**
     * commit runs later on a cached pool thread, so a save method returns before the edit is
     * applied, and a read right after the save can still see the old value. The label only appears
     * in the log line.
     */
    private static void logCommitResult(String methodName, final SharedPreferences.Editor editor) {

        ThreadUtils.getCachedPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean result = editor.commit();
                if (result) {
                    String formatS2 = String.format("%s 成功", methodName);
                    Log.d("SPUTIL", "" + formatS2);
                } else {
                    String formatS = String.format("%s 失败", methodName);
                    Log.d("SPUTIL", "" + formatS);
                }
            }
        });

    }

    public static String getXINGEToken(Context context) {
        return getSp(getWeakReference(context)).getString(XGTK, null);
    }

    /**
     * Goes through the application context and drops the boolean from saveObjectToShare, so a
     * failed write shows only as a printed stack trace.
     */
    public static <T> void saveObjectData(Context context, String key, T data) {
        saveObjectToShare(context.getApplicationContext(), PreferenceName, key, data);
    }

    public static <T> T getObjectData(Context context, String key) {
        return getObjectFromShare(context.getApplicationContext(), PreferenceName, key);
    }

    private static <T> boolean saveObjectToShare(Context context, String sharedPreferencesName, String key, T data) {

        try {
            SharedPreferences.Editor editor = getSp(getWeakReference(context)).edit();
            // A null object is stored as a null string, which SharedPreferences treats as removing
            // the key, so a later read gets the empty default and returns null.
            if (data == null) {
                editor.putString(key, null);
                editor.apply();
                return true;
            }
            // 创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(data);
            // 将字节流编码成base64的字符窜
            String objectStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            // apply updates memory at once and writes to disk in the background, unlike the commit
            // path the typed setters use.
            editor.putString(key, objectStr);
            editor.apply();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static <T> T getObjectFromShare(Context context, String key) {
        return getObjectFromShare(getWeakReference(context), PreferenceName, key);
    }

    /**
     * Because T is erased, the cast on readObject cannot fail inside this method; an object of
     * another type throws ClassCastException where the caller assigns it, outside this catch.
     */
    private static <T> T getObjectFromShare(Context context, String sharedPreferencesName, String key) {
        try {
            // Reads the file by name through the context, not getSp; for the same name in one
            // process Android returns the same SharedPreferences instance, so both paths see the
            // same data.
            String objectStr = getWeakReference(context)
                    .getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                    .getString(key, "");
            // An absent key or a removed entry gives the empty default, which maps to null.
            if (objectStr.length() == 0) {
                return null;
            }

            // Malformed Base64 or a stream that no longer deserializes throws inside the try and
            // ends as a printed stack trace and a null result.
            byte[] mobileBytes = Base64.decode(objectStr, Base64.DEFAULT);
            // 创建字节输入流
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            // 创建对象输入流，并封装字节流
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将字节流转换为对象
            return (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
