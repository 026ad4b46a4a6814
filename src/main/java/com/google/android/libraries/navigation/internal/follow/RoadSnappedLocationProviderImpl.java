/*
 * Forwards road-snapped location listener registration and resets to the LocationSubscriber
 * supplied by the default location registry. Add and remove wrap the public listener in a new
 * LocationListenerAdapter before passing it on. Every call reports any Error or RuntimeException
 * to ErrorReporter and then rethrows it unchanged. Add and remove are synchronized on this object;
 * resetFreeNav is not.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.environment.ErrorReporter;
import com.google.android.libraries.navigation.internal.location.DefaultLocationRegistry;
import com.google.android.libraries.navigation.internal.navigation.LocationSubscriber;

/**
 * Implementation of {@link RoadSnappedLocationProvider} that forwards listener registration to a
 * {@link LocationSubscriber}.
 */
public final class RoadSnappedLocationProviderImpl implements RoadSnappedLocationProvider {

  private final LocationSubscriber delegate;

  public RoadSnappedLocationProviderImpl(DefaultLocationRegistry registry) {
    this.delegate = registry;
  }

  @Override
  public synchronized void addLocationListener(LocationListener listener) {
    try {
      delegate.addListener(new LocationListenerAdapter(listener));
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      // Rethrowing after the report keeps the failure visible to the caller.
      throw e;
    }
  }

  @Override
  public synchronized void removeLocationListener(LocationListener listener) {
    try {
      delegate.removeListener(new LocationListenerAdapter(listener));
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  public void resetFreeNav() {
    try {
      delegate.clear();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }
}
