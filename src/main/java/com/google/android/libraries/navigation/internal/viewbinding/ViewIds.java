package com.google.android.libraries.navigation.internal.viewbinding;

/** View tag id under which the controller of a view is stored. */
public final class ViewIds {
  /**
   * Tag key for View.getTag and setTag; it must not clash with other tags set on the same view.
   */
  public static int viewId = 2131361901;
}
