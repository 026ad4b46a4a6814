/*
 * Package-private static methods take dependencies that the factories have already fetched and
 * return a controller, a dispatcher or a built collection. The factories call them from their
 * provide or collect helpers. The dispatcher and collection methods fill a builder through chained
 * calls, and the order of those calls, which often differs from the parameter order, sets the
 * order in which listeners and services are passed in. No state is kept between calls, and each
 * call starts a new builder or constructs a new object.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.geo.navcore.service.base.NavigationEventLogger;
import com.google.android.libraries.geo.navcore.service.base.NavigationModeController;
import com.google.android.libraries.geo.navcore.service.base.NavigationStateManager;
import com.google.android.libraries.geo.navcore.service.base.RadioStateReporter;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.eu;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.navcompass.CompassControllerImpl;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.connection.ConnectionMonitor;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.guidance6.Announcer;
import com.google.android.libraries.navigation.internal.guidance6.CustomContentManager;
import com.google.android.libraries.navigation.internal.guidance6.GuidanceNotifier;
import com.google.android.libraries.navigation.internal.guidance6.NavigatorEventBus;
import com.google.android.libraries.navigation.internal.guidance6.RouteRenderer;
import com.google.android.libraries.navigation.internal.guidance6.RouteRequestHandler;
import com.google.android.libraries.navigation.internal.guidance6.RouteWatchdogService;
import com.google.android.libraries.navigation.internal.guidance6.StaticLocationManager;
import com.google.android.libraries.navigation.internal.guidance6.TextSpec;
import com.google.android.libraries.navigation.internal.lifecycle.Dumpable;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;
import com.google.android.libraries.navigation.internal.routes.InitialRouteRequestListener;
import com.google.android.libraries.navigation.internal.routes.RouteElementManager;
import com.google.android.libraries.navigation.internal.guidance7.RouteManager;
import com.google.android.libraries.navigation.internal.session.SessionClock;
import com.google.android.libraries.navigation.internal.speech.SpeechService;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds the navigation services and listener collections used by the factories in this package.
 */
public class ServicesModule {

  /**
   * Reads PRIMARY_COMPASS_FLAG and SECONDARY_COMPASS_FLAG once, each with false as the second
   * argument. It passes those two booleans first, then the Enablement itself, the clock and the
   * monitor.
   */
  static CompassControllerImpl createNavigator(Enablement enablement, ClockSource clock,
                                               ConnectionMonitor connectionMonitor) {
        return new CompassControllerImpl(enablement.isEnabled(FeatureFlagKeys.PRIMARY_COMPASS_FLAG, false),
                enablement.isEnabled(FeatureFlagKeys.SECONDARY_COMPASS_FLAG, false), enablement, clock,
                connectionMonitor);
   }

  static Dumpable createExecutorWrapper(Executor executor,
                                        Set<Dumpable> mainLooperEventListeners) {
         // Gives DumpableDispatcher the executor and the value dz.a returns for
         // mainLooperEventListeners, not the set itself.
         return new DumpableDispatcher(executor,
                 dz.a(mainLooperEventListeners));
   }

  static RouteSessionListener createDispatcher(Executor executor,
                                               Set<RouteSessionListener> staleLocationObservers,
                                               dz<RouteSessionListener> orderedListeners,
                                               SessionClock clock) {
    // Builder order is orderedListeners, then staleLocationObservers, then the clock; the executor
    // goes straight to RouteSessionDispatcher, outside the chain.
    return new RouteSessionDispatcher(executor, (dz) new dz.a_2<>()
        .a(orderedListeners)
        .a(staleLocationObservers)
        .b(clock)
        .a());
  }

  static RouteSessionListener createSessionDispatcher(Executor mainThreadExecutor,
                                                      Set<RouteSessionListener> preListeners, Set<RouteSessionListener> postListeners,
                                                      dz<RouteSessionListener> sessionListeners, GuidanceNotifier forceNotification,
                                                      TextSpec textSpec, NavigatorEventBus navigatorEventBus, NavigationStateManager navigationStateManager,
                                                      Announcer announcer) {
                                               // Builder order: navigatorEventBus,
                                               // sessionListeners, preListeners, forceNotification,
                                               // textSpec, navigationStateManager, announcer,
                                               // postListeners. preListeners and postListeners
                                               // share the type Set<RouteSessionListener>, so
                                               // swapping them at a call site still compiles.
                                               return new RouteSessionDispatcher(mainThreadExecutor,
        (dz) new dz.a_2<>()
            .b(navigatorEventBus)
            .a(sessionListeners)
            .a(preListeners)
            .b(forceNotification)
            .b(textSpec)
            .b(navigationStateManager)
            .b(announcer)
            .a(postListeners)
            .a());
  }

  static dz<RouteSessionListener> createServiceList(
          NavigationEventLogger navigationEventLogger, RadioStateReporter nsmRadioStateReporter,
          RouteManager routeManager, RouteRequestHandler routeRequestHandler,
          SpeechService speechService, CustomContentManager customContentManagerInternal,
          RouteElementManager routeElementManager, RouteRenderer routeRenderer,
          RouteWatchdogService routeWatchdogService, InitialRouteRequestListener initialRouteRequestListener) {
                         // The chain order differs from the parameter order. For example,
                         // routeManager is the third parameter but the first value given to the
                         // builder, while routeElementManager, the seventh parameter, is the last.
                         return (dz) new dz.a_2<>()
        .b(routeManager)
        .b(navigationEventLogger)
        .b(initialRouteRequestListener)
        .b(nsmRadioStateReporter)
        .b(speechService)
        .b(routeRenderer)
        .b(customContentManagerInternal)
        .b(routeRequestHandler)
        .b(routeWatchdogService)
        .b(routeElementManager)
        .a();
  }

  static Set<Dumpable> createRouteSet(StaticLocationManager staticLocationManager,
                                      NavigationModeController navigationModeController) {
                                         // Uses the eu builder rather than the one nested in dz,
                                         // giving the static location manager first and the
                                         // navigation mode controller second.
                                         return (ev) new eu<>()
        .b(staticLocationManager)
                        .b(navigationModeController)
        .a();
  }
}
