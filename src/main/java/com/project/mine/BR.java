/*
 * Numeric ids for data-binding variables, used by binding code as keys.
 */
package com.project.mine;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
