/*
 * Makes the library's visible_frame view id available as a constant.
 */
package com.google.android.libraries.navigation.internal.bj;

import com.google.android.libraries.navigation.R;

/** Ids for layout references. */
public final class LayoutIds {
  public static final int visibleFrame = R.id.visible_frame;
}
