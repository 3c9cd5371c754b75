/*
 * Fixed integer identifiers for the binding variable names _all, click and vm.
 */
package com.project.o2omodule;

public class BR {
    public static final int _all=0;
    public static final int click=1;
    public static final int vm=2;
}
