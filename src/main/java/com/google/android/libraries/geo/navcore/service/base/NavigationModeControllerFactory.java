/*
 * Builds NavigationModeController objects for callers of a(). It holds one provider per
 * constructor argument, and each call of a() asks every provider for a value and passes the values
 * to a new controller in the same order. create is the only way to get a factory, since its
 * constructor is private. Because values are fetched again on every call, whether two controllers
 * share dependencies depends on the providers, not on this class. Argument order must match across
 * create, the private constructor, newInstance and the controller constructor, since several
 * parameters share a type and a swap would still compile.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.app.Application;

import com.google.android.libraries.navigation.internal.trip.i;

/** Creates {@link NavigationModeController} instances from their dependency providers. */
public final class NavigationModeControllerFactory implements com.google.android.libraries.navigation.internal.ain.d {

  /**
   * Each provider field is read only in createController.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBusProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ob.d> intentLauncherProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.c> guidedNavigatorProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.m> routeStarterProvider;
  /**
   * This and freeModeListenerProvider have the same type, so only position tells them apart; the
   * controller constructor expects the guided listener before the free one.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vo.a_2> guidedModeListenerProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vs.a_2> guiderProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vo.a_2> freeModeListenerProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<i> routeMatcherProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> configProvider;

  /**
   * Declared as Object by the interface; every call returns a new NavigationModeController.
   */
  @Override
  public final Object a() {
    return createController();
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the listed order,
   * which matches the controller constructor's parameter order.
   */
  private final NavigationModeController createController() {
    return newInstance(applicationProvider.a(), eventBusProvider.a(), intentLauncherProvider.a(),
        guidedNavigatorProvider.a(), routeStarterProvider.a(), guidedModeListenerProvider.a(),
        guiderProvider.a(), freeModeListenerProvider.a(), routeMatcherProvider.a(), configProvider.a());
  }

  /**
   * The controller constructor is package-private; this class is in the same package, so it can
   * call it directly.
   */
  private static NavigationModeController newInstance(
  Application context,
  com.google.android.libraries.navigation.internal.jm.e eventBus,
  com.google.android.libraries.navigation.internal.ob.d intentLauncher,
  com.google.android.libraries.navigation.internal.uo.c guidedNavigator,
  com.google.android.libraries.navigation.internal.vu.m guidedRouteStarter,
  com.google.android.libraries.navigation.internal.vo.a_2 guidedModeListener,
  com.google.android.libraries.navigation.internal.vs.a_2 guiderProvider,
  com.google.android.libraries.navigation.internal.vo.a_2 freeModeListener,
  i routeMatcher,
  com.google.android.libraries.navigation.internal.nr.c configProvider) {
    return new NavigationModeController(context, eventBus, intentLauncher,
        guidedNavigator, guidedRouteStarter, guidedModeListener, guiderProvider, freeModeListener, routeMatcher,
        configProvider);
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until a() runs.
   */
  public static NavigationModeControllerFactory create(
  com.google.android.libraries.navigation.internal.ajn.a_2<Application> context,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ob.d> intentLauncher,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.c> guidedNavigator,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.m> guidedRouteStarter,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vo.a_2> guidedModeListener,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vs.a_2> guiderProvider,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vo.a_2> freeModeListener,
  com.google.android.libraries.navigation.internal.ajn.a_2<i> routeMatcher,
  com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> configProvider) {
    return new NavigationModeControllerFactory(context, eventBus, intentLauncher,
        guidedNavigator, guidedRouteStarter, guidedModeListener, guiderProvider, freeModeListener, routeMatcher,
        configProvider);
  }

  /**
   * Only stores the providers; a null provider here fails with a NullPointerException only when
   * createController calls it.
   */
  private NavigationModeControllerFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<Application> context,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ob.d> intentLauncher,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.c> guidedNavigator,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.m> guidedRouteStarter,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vo.a_2> guidedModeListener,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vs.a_2> guiderProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vo.a_2> freeModeListener,
      com.google.android.libraries.navigation.internal.ajn.a_2<i> routeMatcher,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> configProvider) {
    this.applicationProvider = context;
    this.eventBusProvider = eventBus;
    this.intentLauncherProvider = intentLauncher;
    this.guidedNavigatorProvider = guidedNavigator;
    this.routeStarterProvider = guidedRouteStarter;
    this.guidedModeListenerProvider = guidedModeListener;
    this.guiderProvider = guiderProvider;
    this.freeModeListenerProvider = freeModeListener;
    this.routeMatcherProvider = routeMatcher;
    this.configProvider = configProvider;
  }
}
