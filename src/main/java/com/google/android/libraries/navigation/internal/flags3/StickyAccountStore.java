package com.google.android.libraries.navigation.internal.flags3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.flags2.ah;

/** Reads the sticky account stored for a package. */
public final class StickyAccountStore {
  // Callbacks registered per package; the first one for each package is kept.
  private static final ah<String, ConfigCallback> STICKY_ACCOUNTS =
      ah.a();

  public static String getStickyAccount(Context context, String packageName) {
    SharedPreferences prefs =
        context.getSharedPreferences("PhenotypeStickyAccount", Context.MODE_PRIVATE);
    return prefs.getString(packageName, "");
  }

  public static void registerListener(String packageName, ConfigCallback configCallback) {
    STICKY_ACCOUNTS.putIfAbsent(packageName, configCallback);
  }
}
