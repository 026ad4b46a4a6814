package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.NavigationEnvironment;

/** To create new {@link Navigator} instances, called by {@link NavigatorManager}. */
public interface NavigatorFactory {

  /**
   * Creates a new instance of {@link Navigator}.
   *
   * @param environment the environment to be used.
   * @param dataApi the sender passed to the Navigator.
   */
  Navigator createNavigator(NavigationEnvironment environment, QuotaAwareSender dataApi);
}
