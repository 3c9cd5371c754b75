/*
 * Makes message ids from a five-character random prefix, fixed when the class loads, joined by a
 * dash to a counter that grows with each call.
 */
package com.project.mimclibrary.common;

import java.util.Random;

public class MsgHelper {
    private static String sIDPrefix = randomString(5) + "-";
    private static long id = 0;

    public static synchronized String nextID() {
        return sIDPrefix + Long.toString(id++);
    }

    public static String randomString(int i) {
        if (i < 1) {
            return null;
        }
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        // The pool is 72 characters and repeats the digits, so each digit is twice as likely to be
        // drawn as each letter.
        String str = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int j = 0; j < i; j++) {
            int number = random.nextInt(str.length());
            stringBuffer.append(str.charAt(number));
        }
        return stringBuffer.toString();
    }
}
