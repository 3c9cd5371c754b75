/*
 * Null checks that return their argument, so they can wrap an assignment.
 */
package com.project.customdagger2;

public class Preconditions {

    public static <T> T checkNotNull(T ptr) {
        if (ptr == null)
            throw new NullPointerException("value == null");
        else
            return ptr;
    }

    /**
     * Throws IllegalArgumentException with the given text instead of NullPointerException.
     */
    public static <T> T checkNotNull(T ptr, String text) {
        if (ptr == null)
            throw new IllegalArgumentException(text);
        else
            return ptr;
    }
}
