/*
 * Integer ids for bindable properties, which the module's mapper turns back into names.
 */
package com.project.login;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
