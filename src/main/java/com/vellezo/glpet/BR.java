/*
 * Fixed integer keys, numbered from zero, for the names all, click and vm.
 */
package com.vellezo.glpet;

public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int vm = 2;
}
