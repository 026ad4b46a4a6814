/*
 * Mirrors five generated layout IDs as constants named after their R.layout entries, for use with
 * inflation calls such as LayoutInflater.inflate; three names carry a notification suffix and two
 * an internal suffix.
 */
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Provides snippets for layout resources.
 */
public final class LayoutRes {

  public static final int NAV_EXPANDED_NOTIFICATION = R.layout.nav_expanded_notification;
  public static final int NAV_HEADS_UP_NOTIFICATION = R.layout.nav_heads_up_notification;
  public static final int NAV_LOCKSCREEN_NOTIFICATION = R.layout.nav_lockscreen_notification;
  public static final int NAVIGATION_GENERICEXIT_INTERNAL = R.layout.navigation_genericexit_internal;
  public static final int NAVIGATION_STEPCUEVIEW_INTERNAL = R.layout.navigation_stepcueview_internal;
}
