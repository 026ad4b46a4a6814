/*
 * Points Joda-Time at the nested provider through a system property and registers at most one
 * receiver for time zone change broadcasts per process. The provider builds zones from
 * java.util.TimeZone, returns UTC for null ids and for zones with UTC's rules, and caches each
 * result by id.
 */
package com.google.android.libraries.navigation.internal.timezone;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.libraries.navigation.internal.abd.ev;

import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.Provider;

/** Installs a custom Joda TimeZone provider that caches the zones it creates. */
public final class JodaTimeZoneInstaller {
  /**
   * Read and set only under the class lock in registerTimeZoneReceiver, so repeated installs add
   * no more receivers.
   */
  private static boolean installed = false;

  /**
   * Installs the JodaTime TimeZone provider and registers a receiver for the {@code
   * Intent.ACTION_TIMEZONE_CHANGED} broadcast.
   */
  public static void install(Context context) {
    System.setProperty(
        "org.joda.time.DateTimeZone.Provider", JodaTimeZoneProvider.class.getName());
    registerTimeZoneReceiver(context);
  }

  private static synchronized void registerTimeZoneReceiver(Context context) {
    if (!installed) {
      context
          .getApplicationContext()
          .registerReceiver(
              new TimeZoneChangedReceiver(),
              new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
      installed = true;
    }
  }

  public static class JodaTimeZoneProvider implements Provider {
    private static final ev<String> AVAILABLE_IDS =
        ev.a(TimeZone.getAvailableIDs());
    private static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

    private static final ConcurrentHashMap<String, DateTimeZone> zoneCache =
        new ConcurrentHashMap<>();

    @Override
    public Set<String> getAvailableIDs() {
      return AVAILABLE_IDS;
    }

    @Override
    public DateTimeZone getZone(String id) {
      // Handled before the cache is touched, since ConcurrentHashMap rejects null keys.
      if (id == null) {
        return DateTimeZone.UTC;
      }
      DateTimeZone zone = zoneCache.get(id);
      boolean isIdValid = zone != null;
      if (!isIdValid) {
        TimeZone timeZone = TimeZone.getTimeZone(id);
        // Unknown ids come back as GMT, whose rules match UTC, so they map to DateTimeZone.UTC in
        // the same way as real UTC aliases.
        if (timeZone == null || timeZone.hasSameRules(UTC_ZONE)) {
          zone = DateTimeZone.UTC;
        } else {
          zone = new AndroidDateTimeZone(timeZone);
        }
        // If another thread cached this id first, its zone wins, so every caller gets one instance
        // per id.
        DateTimeZone previousDTZ = zoneCache.putIfAbsent(id, zone);
        if (previousDTZ != null) {
          zone = previousDTZ;
        }
      }
      return zone;
    }
  }
}
