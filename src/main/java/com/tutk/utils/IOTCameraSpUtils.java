/*
 * Wraps one private SharedPreferences file, share_data, behind static typed read and write calls.
 * Whichever call runs first opens the file from IOTCameraProvider.context and keeps it in a static
 * field. Every write then goes through EditorApplier, which prefers apply and falls back to
 * commit.
 */
package com.tutk.utils;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class IOTCameraSpUtils {
    public static final String FILE_NAME = "share_data";
    /**
     * Null until the first call, so IOTCameraProvider.context must be set before then; mode 0 is
     * Context.MODE_PRIVATE.
     */
    private static SharedPreferences mSP;

    private static class EditorApplier {
        /**
         * Looked up once when EditorApplier is first used; null when SharedPreferences.Editor has
         * no public no-argument apply.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        /**
         * When apply was found and invoking it throws none of the three caught exceptions, it
         * returns there; otherwise control reaches commit, whose boolean result is dropped.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor, new Object[0]);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e2) {
            } catch (InvocationTargetException e3) {
            }
            editor.commit();
        }
    }

    /**
     * The value's runtime class picks the setter, and any other non-null object is stored as its
     * toString text, so a Double 2.5 is saved as the String "2.5"; null writes nothing but still
     * applies the empty edit.
     */
    public static void put(String key, Object object) {
        if (mSP == null) {
            mSP = IOTCameraProvider.context.getSharedPreferences(FILE_NAME, 0);
        }
        SharedPreferences.Editor editor = mSP.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else if (object != null) {
            editor.putString(key, object.toString());
        }
        EditorApplier.applyOrCommit(editor);
    }

    /**
     * The default's runtime class picks the getter and the boxed return type, so get(key, 0)
     * yields an Integer. A null or unsupported default throws ClassFormatError, and a default
     * whose type differs from the stored value makes SharedPreferences throw ClassCastException.
     */
    public static Object get(String key, Object defaultObject) {
        if (mSP == null) {
            mSP = IOTCameraProvider.context.getSharedPreferences(FILE_NAME, 0);
        }
        if (defaultObject instanceof String) {
            return mSP.getString(key, (String) defaultObject);
        }
        if (defaultObject instanceof Integer) {
            return Integer.valueOf(mSP.getInt(key, ((Integer) defaultObject).intValue()));
        }
        if (defaultObject instanceof Boolean) {
            return Boolean.valueOf(mSP.getBoolean(key, ((Boolean) defaultObject).booleanValue()));
        }
        if (defaultObject instanceof Float) {
            return Float.valueOf(mSP.getFloat(key, ((Float) defaultObject).floatValue()));
        }
        if (defaultObject instanceof Long) {
            return Long.valueOf(mSP.getLong(key, ((Long) defaultObject).longValue()));
        }
        throw new ClassFormatError("SharedPreferences Error\uff01key = " + key + " default = " + defaultObject);
    }

    public static void remove(String key) {
        if (mSP == null) {
            mSP = IOTCameraProvider.context.getSharedPreferences(FILE_NAME, 0);
        }
        SharedPreferences.Editor editor = mSP.edit();
        editor.remove(key);
        EditorApplier.applyOrCommit(editor);
    }

    public static boolean contains(String key) {
        if (mSP == null) {
            mSP = IOTCameraProvider.context.getSharedPreferences(FILE_NAME, 0);
        }
        return mSP.contains(key);
    }

    public static Map<String, ?> getAll() {
        if (mSP == null) {
            mSP = IOTCameraProvider.context.getSharedPreferences(FILE_NAME, 0);
        }
        return mSP.getAll();
    }

    public static void clear() {
        if (mSP == null) {
            mSP = IOTCameraProvider.context.getSharedPreferences(FILE_NAME, 0);
        }
        SharedPreferences.Editor editor = mSP.edit();
        editor.clear();
        EditorApplier.applyOrCommit(editor);
    }
}
