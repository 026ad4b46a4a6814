/*
 * Saves one map camera state to a private preferences file named "camera" and restores it later.
 * Saving stamps the state with the clock's current time and passes it to d for writing. Restoring
 * reads it back through d, copies the camera into the caller's builder, and picks a result code
 * from the age check and the saved tracking flag. When nothing valid is stored, the builder gets a
 * default camera from u, and an event is logged on the executor if an event logger was given.
 */
package com.google.android.libraries.navigation.internal.ry;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.abs.j;
import com.google.android.libraries.navigation.internal.camera3.eh;
import com.google.android.libraries.navigation.internal.ln.b;
import com.google.android.libraries.navigation.internal.na.l;
import com.google.android.libraries.navigation.internal.power.m;
import com.google.android.libraries.navigation.internal.mappin.g;
import com.google.android.libraries.navigation.internal.mappin.h;
import com.google.android.libraries.navigation.internal.camera7.u;
import com.google.android.libraries.navigation.internal.rx.k;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class PreferencesMapCameraStorage implements h {
  /**
   * Default maximum age of a saved camera, 3600 seconds, used unless the config supplies its own
   * limit.
   */
  private static final long a = TimeUnit.HOURS.toSeconds(1);
  private final com.google.android.libraries.navigation.internal.qh.a_2 c_3;
  private final l g_3;
  private final Executor h;
  private final SharedPreferences b_4;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<eh> f;
  private final com.google.android.libraries.navigation.internal.x.a_2 e;
  private final com.google.android.libraries.navigation.internal.jv.a_2 d_3;

  @Override
  public final int a(com.google.android.libraries.navigation.internal.rx.a_2 builder) {
    // d returns null when any of the five float keys is absent or stored with another type, which
    // sends control to the default path below.
    k state = d.a(b_4);
    if (state != null) {
      builder.a(state.a);
      com.google.android.libraries.navigation.internal.x.a_2 checkable = this.e;
      com.google.android.libraries.navigation.internal.ajn.a_2<eh> configProvider = this.f;
      // A stale camera is still copied into the builder above but reports g.b whatever its
      // tracking flag was; with a null config provider only the default limit applies.
      if (a(checkable, configProvider != null ? configProvider.a() : null, c_3.b(),
          state.c)) {
        return g.b;
      }
      int tracking = state.b ? g.b : g.c;
      return tracking;
    }
    if (g_3 != null) {
      PreferencesMapCameraStorage self = this;
      // Logging runs on the executor, not on the calling thread.
      h.execute(() -> self.logUe3DefaultCameraPosition());
    }
    com.google.android.libraries.navigation.internal.jv.a_2 session = this.d_3;
    builder.a(u.a(session != null ? session.a() : null));
    return g.a;
  }

  public PreferencesMapCameraStorage(com.google.android.libraries.navigation.internal.qh.a_2 clock,
      com.google.android.libraries.navigation.internal.jv.a_2 session,
      com.google.android.libraries.navigation.internal.x.a_2 checkable,
      com.google.android.libraries.navigation.internal.ajn.a_2<eh> configProvider,
      com.google.android.libraries.navigation.internal.li.a_2 contextManager, l eventLogger,
      Executor executor) {
    this.d_3 = session;
    // When this is null, the age check in the static helper never passes and a saved camera is
    // never treated as stale.
    e = checkable;
    // Opening the preferences may read from disk, so disk reads are permitted for that one call
    // and the caller's thread policy is restored right after.
    StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy)
        .permitDiskReads()
        .build());
    b_4 = contextManager.a("camera", Context.MODE_PRIVATE);
    StrictMode.setThreadPolicy(policy);
    this.c_3 = clock;
    this.f = configProvider;
    this.g_3 = eventLogger;
    this.h = executor;
  }

  @Override
  public final void a() {
    // Removes every key, so the next restore finds no lat key and takes the default path.
    b_4.edit()
        .clear()
        .apply();
  }

  /**
   * The trace scope is closed on both paths; if closing fails while a Throwable is propagating,
   * the close failure is attached to it through c.a and the original is rethrown.
   */
  private final void logUe3DefaultCameraPosition() {
    com.google.android.libraries.navigation.internal.ln.d traceScope =
        b.a("PreferencesMapCameraStorage.logUe3DefaultCameraPosition");
    try {
      g_3.a(new m()
          .a(j.A)
          .a());
    } catch (Throwable th) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable th2) {
          c.a(th, th2);
        }
      }
      throw th;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.rx.b state, boolean enabled) {
    // The timestamp comes from the same clock, in milliseconds, that the restore path compares
    // against.
    k cameraState = new k(state, enabled, c_3.b());
    d.a(b_4, cameraState);
  }

  /**
   * The limit is config.d when the 8 bit of config.b is set and config.d is non-negative,
   * otherwise 3600. Example: now 7,500,000 ms and saved 0 ms give 7,500 s, at least 3600, so true;
   * a saved time later than now gives a negative age and false.
   */
  private static boolean a(com.google.android.libraries.navigation.internal.x.a_2 checkable, eh config,
      long nowMillis, long savedMillis) {
    if (checkable != null && checkable.a()) {
      long maxAgeSeconds = a;
      if (config != null && (config.b & 8) != 0 && config.d >= 0) {
        maxAgeSeconds = config.d;
      }
      long ageSeconds = TimeUnit.MILLISECONDS.toSeconds(nowMillis - savedMillis);
      if (ageSeconds >= maxAgeSeconds) {
        return true;
      }
    }
    return false;
  }
}
