/*
 * Integer ids for binding variables. 0, named _all, stands for every variable.
 */
package com.project.remindmodule;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
