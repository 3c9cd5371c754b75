/*
 * Swaps every character for the same dot but keeps the text length, so the field's cursor and
 * selection still fit the hidden text.
 */
package com.kd.common.extension;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Hides a password with large dots instead of the platform's small ones.
 */
public class BiggerDotPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new Dots(source);
    }

    /**
     * Reads length from source on every call, so a source that keeps changing shows a matching
     * number of dots.
     */
    private static class Dots implements CharSequence {
        private final CharSequence source;

        Dots(CharSequence source) { this.source = source; }

        @Override public int length() { return source.length(); }

        @Override public char charAt(int index) { return '\u25CF'; }

        @Override public CharSequence subSequence(int start, int end) { return new Dots(source.subSequence(start, end)); }

        /**
         * Builds length() NUL characters and turns each into the dot, e.g. three characters give
         * three dots.
         */
        @Override public String toString() { return new String(new char[length()]).replace('\0', '\u25CF'); }
    }
}
