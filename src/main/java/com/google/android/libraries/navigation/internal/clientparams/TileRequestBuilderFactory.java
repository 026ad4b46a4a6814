/*
 * Factory that turns six providers into a TileRequestBuilder. create only stores the providers.
 * Each get() call builds a new TileRequestBuilder: the Context and the optional version string are
 * read from their providers at that moment. The other four providers are wrapped with
 * Providers.toLazy, so the builder receives LazyValue wrappers rather than resolved values.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.session.TransportSession;

public final class TileRequestBuilderFactory implements Factory {
  private final Provider2<Context> contextProvider;
  private final Provider2<Enablement> configProvider;
  private final Provider2<TransportSession> sessionProvider;
  private final Provider2<LongKeyed> clockProvider;
  private final Provider2<EntrySource> hashProvider;
  private final Provider2<Optional2<String>> versionSupplierProvider;

  /**
   * contextProvider and versionSupplierProvider are read on every call, so each builder gets the
   * values current at that moment.
   */
  private final TileRequestBuilder buildInstance() {
    return newInstance(contextProvider.get(),
        Providers.toLazy(configProvider),
        Providers.toLazy(sessionProvider),
        Providers.toLazy(clockProvider),
        Providers.toLazy(hashProvider),
        versionSupplierProvider.get());
  }

  /**
   * Returns a new TileRequestBuilder on every call; the factory caches nothing.
   */
  @Override
  public final Object get() {
    return buildInstance();
  }

  /**
   * Calls the package-private TileRequestBuilder constructor, which this factory can reach from
   * the same package.
   */
  private static TileRequestBuilder newInstance(Context context,
      LazyValue<Enablement> configProvider,
      LazyValue<TransportSession> sessionProvider,
      LazyValue<LongKeyed> clockProvider,
      LazyValue<EntrySource> hashProvider,
      Optional2<String> versionSupplier) {
    return new TileRequestBuilder(context, configProvider, sessionProvider,
        clockProvider, hashProvider, versionSupplier);
  }

  /**
   * Public entry point. It stores the providers without calling any of them, and the private
   * constructor makes this the only way to obtain a factory.
   */
  public static TileRequestBuilderFactory create(Provider2<Context> contextProvider,
      Provider2<Enablement> configProvider,
      Provider2<TransportSession> sessionProvider,
      Provider2<LongKeyed> clockProvider,
      Provider2<EntrySource> hashProvider,
      Provider2<Optional2<String>> versionSupplierProvider) {
    return new TileRequestBuilderFactory(contextProvider, configProvider, sessionProvider,
        clockProvider, hashProvider, versionSupplierProvider);
  }

  private TileRequestBuilderFactory(Provider2<Context> contextProvider,
      Provider2<Enablement> configProvider,
      Provider2<TransportSession> sessionProvider,
      Provider2<LongKeyed> clockProvider,
      Provider2<EntrySource> hashProvider,
      Provider2<Optional2<String>> versionSupplierProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.hashProvider = hashProvider;
    this.versionSupplierProvider = versionSupplierProvider;
  }
}
