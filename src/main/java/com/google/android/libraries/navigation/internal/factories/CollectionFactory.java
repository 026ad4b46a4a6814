/*
 * Assembles ten route-session services into one dz<RouteSessionListener> each time it is asked.
 * The static create method stores one a_2 per service, and each call to a() calls a() on all ten
 * in field order. It hands the results to collect, which passes them to
 * ServicesModule.createServiceList and returns that result through i.b. Nothing is cached here, so
 * every a() call reaches all ten held fields and runs createServiceList again. The order of the
 * services in the result is set by createServiceList, not by the order of the fields.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.geo.navcore.service.base.NavigationEventLogger;
import com.google.android.libraries.geo.navcore.service.base.RadioStateReporter;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.guidance6.CustomContentManager;
import com.google.android.libraries.navigation.internal.guidance6.RouteRenderer;
import com.google.android.libraries.navigation.internal.guidance6.RouteRequestHandler;
import com.google.android.libraries.navigation.internal.guidance6.RouteWatchdogService;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;
import com.google.android.libraries.navigation.internal.routes.InitialRouteRequestListener;
import com.google.android.libraries.navigation.internal.routes.RouteElementManager;
import com.google.android.libraries.navigation.internal.guidance7.RouteManager;
import com.google.android.libraries.navigation.internal.speech.SpeechService;

public final class CollectionFactory implements d {
  /**
   * Holds the NavigationEventLogger under the name baseService. It is the first value fetched in
   * a() and becomes createServiceList's navigationEventLogger parameter.
   */
  private final a_2<NavigationEventLogger> baseService;

  private final a_2<RadioStateReporter> radioStateReporter;

  private final a_2<RouteManager> routeManager;

  private final a_2<RouteRequestHandler> routeRequestHandler;

  private final a_2<SpeechService> speechService;

  private final a_2<CustomContentManager> customContentManager;

  private final a_2<RouteElementManager> routeElementManager;

  private final a_2<RouteRenderer> routeRenderer;

  private final a_2<RouteWatchdogService> routeWatchdogService;

  private final a_2<InitialRouteRequestListener> initialRouteRequestListener;

  /**
   * The only way to get an instance, since the constructor is private. Every parameter has a
   * different type, so a misordered call fails to compile rather than wiring the wrong service.
   */
  public static CollectionFactory create(a_2<NavigationEventLogger> baseService,
      a_2<RadioStateReporter> radioStateReporter,
      a_2<RouteManager> routeManager,
      a_2<RouteRequestHandler> routeRequestHandler,
      a_2<SpeechService> speechService, a_2<CustomContentManager> customContentManager,
      a_2<RouteElementManager> routeElementManager, a_2<RouteRenderer> routeRenderer,
      a_2<RouteWatchdogService> routeWatchdogService, a_2<InitialRouteRequestListener> initialRouteRequestListener) {
    return new CollectionFactory(baseService, radioStateReporter, routeManager, routeRequestHandler, speechService, customContentManager, routeElementManager, routeRenderer, routeWatchdogService, initialRouteRequestListener);
  }

  @Override
  public final Object a() {
    // Java evaluates these ten a() calls left to right, so the logger is fetched first and the
    // initial-route listener last; any exception stops the later fetches.
    return collect(baseService.a(), radioStateReporter.a(), routeManager.a(), routeRequestHandler.a(), speechService.a(), customContentManager.a(), routeElementManager.a(), routeRenderer.a(), routeWatchdogService.a(), initialRouteRequestListener.a());
  }

  /**
   * The services are passed in here in field order, but in the returned value they follow the
   * order createServiceList fixes, with routeManager first and routeElementManager last.
   */
  private static dz<RouteSessionListener> collect(NavigationEventLogger baseService,
      RadioStateReporter radioStateReporter, RouteManager routeManager,
      RouteRequestHandler routeRequestHandler, SpeechService speechService,
      CustomContentManager customContentManager, RouteElementManager routeElementManager, RouteRenderer routeRenderer,
      RouteWatchdogService routeWatchdogService, InitialRouteRequestListener initialRouteRequestListener) {
    return i.b(ServicesModule.createServiceList(baseService, radioStateReporter, routeManager, routeRequestHandler, speechService, customContentManager, routeElementManager, routeRenderer, routeWatchdogService, initialRouteRequestListener));
  }

  /**
   * Stores each a_2 without calling it, so no service is obtained until a() runs.
   */
  private CollectionFactory(a_2<NavigationEventLogger> baseService,
      a_2<RadioStateReporter> radioStateReporter,
      a_2<RouteManager> routeManager,
      a_2<RouteRequestHandler> routeRequestHandler,
      a_2<SpeechService> speechService, a_2<CustomContentManager> customContentManager,
      a_2<RouteElementManager> routeElementManager, a_2<RouteRenderer> routeRenderer,
      a_2<RouteWatchdogService> routeWatchdogService, a_2<InitialRouteRequestListener> initialRouteRequestListener) {
    this.baseService = baseService;
    this.radioStateReporter = radioStateReporter;
    this.routeManager = routeManager;
    this.routeRequestHandler = routeRequestHandler;
    this.speechService = speechService;
    this.customContentManager = customContentManager;
    this.routeElementManager = routeElementManager;
    this.routeRenderer = routeRenderer;
    this.routeWatchdogService = routeWatchdogService;
    this.initialRouteRequestListener = initialRouteRequestListener;
  }
}
