/*
 * Integer ids for bindable names; the mapper's lookup turns them back into strings.
 */
package com.project.obexclientbase;

public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int vm = 2;
}
