package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.NavigationEnvironment;

/** To be notified when a Navigator has been initialized. */
public interface NavigatorCallback {

  /**
   * Called when a {@link Navigator} object is ready for use.
   *
   * @param navigator The {@link Navigator} instance.
   * @param environment The environment used to create navigator.
   */
  void onReady(Navigator navigator, NavigationEnvironment environment);
}
