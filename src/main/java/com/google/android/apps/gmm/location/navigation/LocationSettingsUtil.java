/*
 * Reads an integer setting from a settings content provider and reports whether it equals 0, but
 * only when the device can resolve the matching location settings activity. It can also register
 * an observer on the same provider URI. Runtime and query failures are logged and become the
 * fallback value 2 or a no-op rather than being thrown.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

public final class LocationSettingsUtil {
  private static final Uri partnerSettingsUri = Uri.parse("content://com.google.settings/partner");

  /** Returns use location setting, or 2 if it cannot be read. */
  private static int getUseLocationSetting(Context context) {
    try {
      com.google.android.libraries.navigation.internal.jk.b contentQuery =
          new com.google.android.libraries.navigation.internal.jk.b(context);
      Cursor query =
          contentQuery.b(
              partnerSettingsUri,
              new String[] {"value"},
              "name=?",
              new String[] {"use_location_for_services"},
              null);
      // A null cursor, an empty cursor or a null value all end in the fallback 2, with the cursor
      // closed on each path.
      if (query != null) {
        try {
          if (query.moveToNext()) {
            if (query.isNull(0)) {
              query.close();
              return 2;
            }
            String string = query.getString(0);
            if (string == null) {
              query.close();
              return 2;
            }
            // A non-numeric value makes parseInt throw NumberFormatException. The inner handler
            // rethrows it after closing the cursor, and the outer RuntimeException handler turns
            // it into 2.
            int parseInt = Integer.parseInt(string);
            query.close();
            return parseInt;
          }
        } catch (Throwable error) {
          try {
            query.close();
          } catch (Throwable closeError) {
            // A failure while closing is attached to the original error instead of replacing it.
            ThrowableUtil.addSuppressedSafely(error, closeError);
          }
          throw error;
        }
      }
      if (query != null) {
        query.close();
      }
    } catch (RuntimeException | com.google.android.libraries.navigation.internal.jk.f e) {
      com.google.android.libraries.navigation.internal.lo.p.b(
          "Failed to get 'Use My Location' setting", e);
    }
    return 2;
  }

  /** Registers a content observer for changes of the use location setting. */
  public static void registerSettingObserver(Context context, ContentObserver contentObserver) {
    try {
      ContentResolver contentResolver = context.getContentResolver();
      // Passing true also notifies the observer of changes under descendant URIs. A failure to
      // register is only logged, so callers get no signal that observing failed.
      contentResolver.registerContentObserver(partnerSettingsUri, true, contentObserver);
    } catch (RuntimeException e) {
      com.google.android.libraries.navigation.internal.lo.p.b(
          "Failed to register a content observer for 'Use My Location' setting", e);
    }
  }

  private static boolean hasLocationSettingsActivity(Context context) {
    return context
            .getPackageManager()
            .resolveActivity(
                new Intent("com.google.android.gsf.GOOGLE_APPS_LOCATION_SETTINGS"),
                PackageManager.MATCH_DEFAULT_ONLY)
        != null;
  }


  public static boolean isUseMyLocationEnabled(Context context) {
    // Because of short-circuit order, the provider is not queried when no activity resolves. The
    // result is true only when the setting reads exactly 0.
    return hasLocationSettingsActivity(context) && getUseLocationSetting(context) == 0;
  }
}
