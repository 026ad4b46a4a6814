/*
 * An UpdateProvider in which every method does nothing.
 */
package com.google.android.libraries.navigation.internal.bearing;

import com.google.android.libraries.navigation.internal.locationfix.LocationUpdate;
import com.google.android.libraries.navigation.internal.updates.Request;
import com.google.android.libraries.navigation.internal.updates.UpdateListener;
import com.google.android.libraries.navigation.internal.updates.UpdateProvider;

public final class NoOpListener implements UpdateProvider {
  @Override
  public final void start() {}

  @Override
  public final void stop() {}

  @Override
  public final void onLocationUpdate(LocationUpdate rawPosition) {}

  @Override
  public final void handleRequest(Request request) {}

  /**
   * The listener is not kept, so it never receives callbacks.
   */
  @Override
  public final void addListener(UpdateListener listener) {}

  @Override
  public final void removeListener(UpdateListener listener) {}
}
