/*
 * Integer ids for bindable names, mirrored as strings by DataBinderMapperImpl.InnerBrLookup.
 */
package com.project.soundcustomlib;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
