/*
 * Integer ids for the bindable variable names that setVariable compares against and that the
 * mapper turns back into strings.
 */
package com.project.home;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
