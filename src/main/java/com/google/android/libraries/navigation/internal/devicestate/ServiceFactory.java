/*
 * Creates the ExperimentFlags service from a Context and a Source, each taken from its own
 * provider. Construction goes through ProviderModule.createProvider, and instances come only from
 * of().
 */
package com.google.android.libraries.navigation.internal.devicestate;

import android.content.Context;

import com.google.android.libraries.navigation.internal.injection.Factory;
import com.google.android.libraries.navigation.internal.injection.Providers2;
import com.google.android.libraries.navigation.internal.providers.Provider2;
import com.google.android.libraries.navigation.internal.sources.Source;

public final class ServiceFactory implements Factory {
  private final Provider2<Context> contextProvider;

  private final Provider2<Source> sourceProvider;

  /**
   * Both providers are read on every call, so each get() creates a new service.
   */
  @Override
  public final Object get() {
    return newService(contextProvider.get(), sourceProvider.get());
  }

  public static ServiceFactory of(Provider2<Context> contextProvider,
      Provider2<Source> sourceProvider) {
    return new ServiceFactory(contextProvider, sourceProvider);
  }

  /**
   * The result of createProvider is passed through Providers2.checkNotNull before it is returned.
   */
  private static ExperimentFlags newService(Context context,
      Source source) {
    return Providers2.checkNotNull(ProviderModule.createProvider(context, source));
  }

  private ServiceFactory(Provider2<Context> contextProvider,
      Provider2<Source> sourceProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }
}
