/*
 * Injection factory that builds a new ContextPreferencesProvider on each get call, taking the
 * Context from the supplied provider at that moment rather than at construction.
 */
package com.google.android.libraries.navigation.internal.sharedprefs;

import android.content.Context;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class PreferencesProviderFactory implements Factory {
  private final Provider2<Context> contextProvider;

  @Override
  public final Object get() {
    return providerFor(contextProvider.get());
  }

  private static ContextPreferencesProvider providerFor(Context context) {
    return new ContextPreferencesProvider(context);
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static PreferencesProviderFactory create(Provider2<Context> contextProvider) {
    return new PreferencesProviderFactory(contextProvider);
  }

  private PreferencesProviderFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

}
