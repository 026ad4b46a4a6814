package com.google.android.libraries.navigation.internal.intents;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Static util methods to help with intent resolution.
 *
 */
public final class IntentResolver {

  /**
   * Whether the intent has any resolvers and therefore is worth starting.
   *
   * @param context Used to get the PackageManager.
   * @param intent The intent that may be started.
   * @param direct Not used by this check.
   * @return True if the intent can be resolved (aka will not throw ActivityNotFound), false
   *     otherwise.
   */
  public static boolean canResolve(Context context, Intent intent, boolean direct) {
    // A missing PackageManager is reported as unresolvable rather than thrown, so callers can skip
    // starting the intent.
    PackageManager packageManager = context.getPackageManager();
    if (packageManager == null) {
      return false;
    }

    // Flags of 0 means no match filtering is applied; any activity that matches counts. A null or
    // empty list both mean nothing can handle the intent.
    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
    return activities != null && !activities.isEmpty();
  }
}
