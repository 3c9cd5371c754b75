/*
 * Encodes through UTF-8 so non-ASCII text keeps its bytes; NO_WRAP drops the line breaks the
 * default flags would add.
 */
package com.kd.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {

    /** Base64 of the text's UTF-8 bytes, on one line. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
