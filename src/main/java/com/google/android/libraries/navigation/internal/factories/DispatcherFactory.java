/*
 * Produces the RouteSessionListener that ServicesModule.createDispatcher builds from four a_2
 * fields: an Executor, a Set and a dz of RouteSessionListener, and a SessionClock. Each a() call
 * fetches all four in field order and passes them to provideDispatcher. provideDispatcher routes
 * them through createDispatcher and returns the i.b result. In createDispatcher the set becomes
 * staleLocationObservers and the dz becomes orderedListeners, and the dz is passed into its
 * builder ahead of the set.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;
import com.google.android.libraries.navigation.internal.session.SessionClock;

import java.util.Set;
import java.util.concurrent.Executor;

public final class DispatcherFactory implements d {
  private final a_2<Executor> executorProvider;

  /**
   * Feeds createDispatcher's staleLocationObservers parameter; its value reaches the builder after
   * listProvider's value.
   */
  private final a_2<Set<RouteSessionListener>> setProvider;

  private final a_2<dz<RouteSessionListener>> listProvider;

  /**
   * Becomes the clock argument of createDispatcher, the last value given to its builder.
   */
  private final a_2<SessionClock> sourceProvider;

  public static DispatcherFactory create(a_2<Executor> executorProvider,
      a_2<Set<RouteSessionListener>> setProvider,
      a_2<dz<RouteSessionListener>> listProvider,
      a_2<SessionClock> sourceProvider) {
    return new DispatcherFactory(executorProvider, setProvider, listProvider, sourceProvider);
  }

  @Override
  public final Object a() {
    return provideDispatcher(executorProvider.a(), setProvider.a(), listProvider.a(), sourceProvider.a());
  }

  private static RouteSessionListener provideDispatcher(Executor executor,
      Set<RouteSessionListener> set, dz<RouteSessionListener> list,
      SessionClock source) {
    return i.b(ServicesModule.createDispatcher(executor, set, list, source));
  }

  private DispatcherFactory(a_2<Executor> executorProvider,
      a_2<Set<RouteSessionListener>> setProvider,
      a_2<dz<RouteSessionListener>> listProvider,
      a_2<SessionClock> sourceProvider) {
    this.executorProvider = executorProvider;
    this.setProvider = setProvider;
    this.listProvider = listProvider;
    this.sourceProvider = sourceProvider;
  }
}
