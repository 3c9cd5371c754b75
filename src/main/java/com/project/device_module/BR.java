/*
 * Integer ids for binding property names, with _all fixed at 0.
 */
package com.project.device_module;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
