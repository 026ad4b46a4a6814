/*
 * Forwards location requests to a delegate that it may replace once remote config arrives. The
 * constructor starts with a delegate from ob.k for this package in DEFAULT mode and registers
 * ConfigCallback on the config future. If updateConfig later sees the bn flag set, it switches to
 * EXTERNAL mode, builds an EventTrackingProvider, registers it with ji.e under "EventTrack" and
 * makes it the delegate.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.bb;

import java.util.concurrent.Executor;

public final class TrackingLocationProvider implements
  com.google.android.libraries.navigation.internal.ob.d {
  /**
   * volatile so that a and b, which read it without the lock, see a swap made in updateConfig.
   */
  private volatile com.google.android.libraries.navigation.internal.ob.d delegate;
  private final com.google.android.libraries.navigation.internal.qh.a_2 authenticator;
  private final String packageName;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ji.e> eventTrackerProvider;
  private com.google.android.libraries.navigation.internal.ob.c mode;

  TrackingLocationProvider(Context context, com.google.android.libraries.navigation.internal.qh.a_2 authenticator, com.google.android.libraries.navigation.internal.ka.k configProvider, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ji.e> caches, Executor executor) {
    super();
    this.packageName = com.google.android.libraries.navigation.internal.lo.f.b(context);
    this.authenticator = authenticator;
    bb<com.google.android.libraries.navigation.internal.ka.h> future = configProvider.a().c();
    this.eventTrackerProvider = caches;
    this.delegate = com.google.android.libraries.navigation.internal.ob.k.a(this.packageName);
    this.mode = com.google.android.libraries.navigation.internal.ob.c.DEFAULT;
    // The callback runs on the given executor, so updateConfig may be called on another thread.
    com.google.android.libraries.navigation.internal.aaw.a_2.a(future, new ConfigCallback(this), executor);
  }

  final void updateConfig(com.google.android.libraries.navigation.internal.ka.h configSource) {
    synchronized (this) {
      EventTrackingProvider provider = null;
      // With the flag unset, nothing changes and the initial delegate stays.
      if (configSource.c().a.bn) {
        this.mode = com.google.android.libraries.navigation.internal.ob.c.EXTERNAL;
        provider = EventTrackingProvider.create(this.packageName, true, false, this.authenticator, this.mode);
      }

      if (null != provider) {
        this.eventTrackerProvider.a().a(provider, "EventTrack");
        this.delegate = provider;
      }

    }
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.ob.j locationUpdate) {
    this.delegate.a(locationUpdate);
  }

  @Override
  public final boolean b() {
    return this.delegate.b();
  }
}
