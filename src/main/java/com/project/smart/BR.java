/*
 * Integer ids that data binding uses to identify bindable variable names.
 */
package com.project.smart;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
