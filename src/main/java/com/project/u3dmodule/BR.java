/*
 * Fixed integer ids for binding variables, numbered upward from zero.
 */
package com.project.u3dmodule;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
