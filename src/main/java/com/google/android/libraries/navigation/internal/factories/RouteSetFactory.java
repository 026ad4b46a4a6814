/*
 * Supplies the Set<Dumpable> that ServicesModule.createRouteSet builds from a
 * StaticLocationManager and a NavigationModeController. a() fetches both from its a_2 fields,
 * static location manager first, and passes them to provideRoutes, which returns the i.b result.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.geo.navcore.service.base.NavigationModeController;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.guidance6.StaticLocationManager;
import com.google.android.libraries.navigation.internal.lifecycle.Dumpable;

import java.util.Set;

public final class RouteSetFactory implements d {
  /**
   * Supplies the StaticLocationManager, the first value handed to the set builder in
   * createRouteSet.
   */
  private final a_2<StaticLocationManager> keysProvider;

  private final a_2<NavigationModeController> optionsProvider;

  public static RouteSetFactory create(a_2<StaticLocationManager> keysProvider,
      a_2<NavigationModeController> optionsProvider) {
    return new RouteSetFactory(keysProvider, optionsProvider);
  }

  @Override
  public final Object a() {
    return provideRoutes(keysProvider.a(), optionsProvider.a());
  }

  /**
   * Public, unlike the helper methods of the other factories here, so code that already holds both
   * services can build the set without a factory instance.
   */
  public static Set<Dumpable> provideRoutes(StaticLocationManager keys,
      NavigationModeController options) {
    return i.b(ServicesModule.createRouteSet(keys, options));
  }

  private RouteSetFactory(a_2<StaticLocationManager> keysProvider,
      a_2<NavigationModeController> optionsProvider) {
    this.keysProvider = keysProvider;
    this.optionsProvider = optionsProvider;
  }
}
