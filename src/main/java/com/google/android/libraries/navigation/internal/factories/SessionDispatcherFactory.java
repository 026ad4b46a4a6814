/*
 * Produces the RouteSessionListener that ServicesModule.createSessionDispatcher builds from an
 * executor, two sets, a dz of RouteSessionListener and five single collaborators. create stores
 * nine a_2 fields, and each a() fetches all nine in field order. provideSessionDispatcher forwards
 * them by position and returns the i.b result. The position mapping matters: listenersProvider
 * becomes preListeners, extraListenersProvider becomes postListeners, listProvider becomes
 * sessionListeners, guidanceProvider becomes forceNotification and eventProvider becomes
 * navigatorEventBus.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.geo.navcore.service.base.NavigationStateManager;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.guidance6.Announcer;
import com.google.android.libraries.navigation.internal.guidance6.GuidanceNotifier;
import com.google.android.libraries.navigation.internal.guidance6.NavigatorEventBus;
import com.google.android.libraries.navigation.internal.guidance6.TextSpec;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SessionDispatcherFactory implements d {
  private final a_2<Executor> executorProvider;

  /**
   * Its set reaches the builder third, after the event bus and the session list.
   */
  private final a_2<Set<RouteSessionListener>> listenersProvider;

  /**
   * Its set is the last value passed to the builder, after the announcer.
   */
  private final a_2<Set<RouteSessionListener>> extraListenersProvider;

  private final a_2<dz<RouteSessionListener>> listProvider;

  private final a_2<GuidanceNotifier> guidanceProvider;

  private final a_2<TextSpec> textSpecProvider;

  /**
   * Fetched seventh, yet its NavigatorEventBus is the first value passed to the builder.
   */
  private final a_2<NavigatorEventBus> eventProvider;

  private final a_2<NavigationStateManager> navigationProvider;

  private final a_2<Announcer> announcerProvider;

  public static SessionDispatcherFactory create(a_2<Executor> executorProvider,
      a_2<Set<RouteSessionListener>> listenersProvider,
      a_2<Set<RouteSessionListener>> extraListenersProvider,
      a_2<dz<RouteSessionListener>> listProvider,
      a_2<GuidanceNotifier> guidanceProvider,
      a_2<TextSpec> textSpecProvider,
      a_2<NavigatorEventBus> eventProvider, a_2<NavigationStateManager> navigationProvider,
      a_2<Announcer> announcerProvider) {
    return new SessionDispatcherFactory(executorProvider, listenersProvider, extraListenersProvider, listProvider, guidanceProvider, textSpecProvider, eventProvider, navigationProvider, announcerProvider);
  }

  @Override
  public final Object a() {
    // Java evaluates these nine a() calls left to right, so the executor is fetched first and the
    // announcer last, whatever order the builder later uses.
    return provideSessionDispatcher(executorProvider.a(), listenersProvider.a(), extraListenersProvider.a(), listProvider.a(), guidanceProvider.a(), textSpecProvider.a(), eventProvider.a(), navigationProvider.a(), announcerProvider.a());
  }

  private static RouteSessionListener provideSessionDispatcher(Executor executor,
      Set<RouteSessionListener> listeners,
      Set<RouteSessionListener> extraListeners,
      dz<RouteSessionListener> list, GuidanceNotifier guidance,
      TextSpec textSpec, NavigatorEventBus event, NavigationStateManager navigation, Announcer announcer) {
    // listeners and extraListeners share a type, so the compiler cannot catch a swap; this order
    // matches createSessionDispatcher's preListeners and postListeners.
    return i.b(ServicesModule.createSessionDispatcher(executor, listeners, extraListeners, list, guidance, textSpec, event, navigation, announcer));
  }

  /**
   * Stores the nine a_2 fields without calling them, so no dependency is obtained until a() runs.
   */
  private SessionDispatcherFactory(a_2<Executor> executorProvider,
      a_2<Set<RouteSessionListener>> listenersProvider,
      a_2<Set<RouteSessionListener>> extraListenersProvider,
      a_2<dz<RouteSessionListener>> listProvider,
      a_2<GuidanceNotifier> guidanceProvider,
      a_2<TextSpec> textSpecProvider,
      a_2<NavigatorEventBus> eventProvider, a_2<NavigationStateManager> navigationProvider,
      a_2<Announcer> announcerProvider) {
    this.executorProvider = executorProvider;
    this.listenersProvider = listenersProvider;
    this.extraListenersProvider = extraListenersProvider;
    this.listProvider = listProvider;
    this.guidanceProvider = guidanceProvider;
    this.textSpecProvider = textSpecProvider;
    this.eventProvider = eventProvider;
    this.navigationProvider = navigationProvider;
    this.announcerProvider = announcerProvider;
  }
}
