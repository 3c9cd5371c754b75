/*
 * Integer ids for bindable properties: _all is 0, click 1, vm 2.
 */
package com.project.issuemodule;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
