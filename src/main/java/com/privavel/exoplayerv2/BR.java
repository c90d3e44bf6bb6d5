package com.privavel.exoplayerv2;

/**
 * Binding variable ids of this library's layouts. The values are the app's (ro.privavel.digi24.BR),
 * since the app mapper and this library's bindings share one id space.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 8;

  public static final int mData = 22;

  public static final int mInterface = 26;

  public static final int mView = 29;

  public static final int view = 50;
}
