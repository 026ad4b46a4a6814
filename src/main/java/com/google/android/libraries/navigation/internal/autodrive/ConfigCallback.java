/*
 * Receives the outcome of the asynchronous config request that TrackingLocationProvider starts. A
 * success value is cast to ka.h and passed to updateConfig on the provider given at construction.
 * A failure does nothing.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import com.google.android.libraries.navigation.internal.ace.aq;

final class ConfigCallback
  implements aq {
  private final TrackingLocationProvider trackingLocationProvider;

  ConfigCallback(TrackingLocationProvider provider) {
    super();
    this.trackingLocationProvider = provider;
  }

  private void handleResult(com.google.android.libraries.navigation.internal.ka.h source) {
    this.trackingLocationProvider.updateConfig(source);
  }

  @Override
  public final void a(Object any) {
    this.handleResult((com.google.android.libraries.navigation.internal.ka.h) any);
  }

  @Override
  public final void a(Throwable error) {
    // On failure the default provider stays in place.
  }
}
