/*
 * Builds a new ContextHelper on each a() call. It constructs the helper from the current Context
 * and NavigationSession, then calls initialize with a bg from the background provider and with the
 * ConfigSource provider itself. The config provider is passed on unresolved, so the helper decides
 * when to read it. The other three providers are resolved during the a() call. Instances come only
 * from create.
 */
package com.google.android.libraries.navigation.internal.factory3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.bg;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;

/**
 * Provides a {@link ContextHelper} that can be dependency injected.
 */
public final class SessionHelperFactory implements d {
  private final a_2<Context> contextProvider;
  private final a_2<NavigationSession> handlerProvider;
  private final a_2<bg> backgroundProvider;
  private final a_2<ConfigSource> configProvider;

  private final ContextHelper createHelper() {
    ContextHelper newInstance = newContextHelper(contextProvider.a(), handlerProvider.a());
    // initialize runs before the helper is returned, so callers of a() always receive a helper
    // that has already been initialized.
    newInstance.initialize(backgroundProvider.a(), configProvider);
    return newInstance;
  }

  private static ContextHelper newContextHelper(Context context, NavigationSession handler) {
    return new ContextHelper(context, handler);
  }

  private SessionHelperFactory(a_2<Context> contextProvider,
      a_2<NavigationSession> handlerProvider,
      a_2<bg> backgroundProvider,
      a_2<ConfigSource> configProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.backgroundProvider = backgroundProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object a() {
    return createHelper();
  }

  public static SessionHelperFactory create(a_2<Context> contextProvider,
      a_2<NavigationSession> handlerProvider,
      a_2<bg> backgroundProvider,
      a_2<ConfigSource> configProvider) {
    return new SessionHelperFactory(contextProvider, handlerProvider, backgroundProvider, configProvider);
  }
}
