package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Stand-in for Tencent's MMKV key-value store (its native library does not load here). Each MMKV
 * id is kept in a SharedPreferences file "mmkv_<id>", so values survive like MMKV's own files.
 */
public class MMKV {
    private static Context context;
    private static String rootDir;
    private final String id;
    private final SharedPreferences prefs;

    private MMKV(String id) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        this.id = id;
        this.prefs = context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // rootDir is only returned: values go to SharedPreferences files, not into this directory,
        // unlike MMKV, which keeps its memory-mapped files there.
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        return new MMKV(id);
    }

    public String getID() { return id; }

    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }

    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }

    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }

    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }

    public boolean encode(String key, Set<String> value) { return prefs.edit().putStringSet(key, value).commit(); }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }

    public long decodeLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }

    public boolean containsKey(String key) { return prefs.contains(key); }

    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public void clearAll() { prefs.edit().clear().commit(); }
}
