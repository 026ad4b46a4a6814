package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.navigation.PauseListener;

/** A {@link PauseListener} that proxies calls to a new navigation session listener. */
final class NavigationSessionListenerAdapter implements PauseListener {

  private final Navigator.NavigationSessionListener listener;

  NavigationSessionListenerAdapter(Navigator.NavigationSessionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onPause() {
    // Each pause is reported to the listener as the start of a new navigation session.
    listener.onNewNavigationSession();
  }
}
