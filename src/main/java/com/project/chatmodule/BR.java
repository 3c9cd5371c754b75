package com.project.chatmodule;

/**
 * Integer ids of the binding properties; DataBinderMapperImpl maps these numbers back to names.
 */
public class BR {
  /**
   * _all (0) means every property changed, and the change handlers test fieldId against it.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
