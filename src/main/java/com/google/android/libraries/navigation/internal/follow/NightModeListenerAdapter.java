/*
 * Adapts the internal night-mode callback to the public NavigationView listener, wrapping each
 * boolean in a NightModeChangedEvent.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.NavigationView;
import com.google.android.libraries.navigation.NightModeChangedEvent;
import com.google.android.libraries.navigation.internal.nightmode.NightModeListener;

public final class NightModeListenerAdapter implements NightModeListener {
  private final NavigationView.OnNightModeChangedListener listener;

  public NightModeListenerAdapter(NavigationView.OnNightModeChangedListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onNightModeChanged(boolean nightMode) {
    // Forwards on the calling thread with a new event for each change; a null listener given to
    // the constructor would throw here.
    listener.onNightModeChanged(new NightModeChangedEvent(nightMode));
  }
}
