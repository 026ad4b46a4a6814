/*
 * Lifecycle contract for a navigation session that can be started, suspended, reset, or cancelled,
 * and that can be fed Intents together with NavigationServiceParams.
 */
package com.google.android.libraries.navigation.internal.navigation;

import android.content.Intent;

import com.google.android.libraries.navigation.internal.service.NavigationServiceParams;

public interface NavigationSession {
  void pause();
  void resume();
  boolean isRunning();
  void start();
  void reset();
  void cancel();
  void handleIntent(NavigationServiceParams params, Intent intent);
}
