/*
 * Creates ServiceUrlProvider objects on demand: create stores the two providers, and every a()
 * call builds a new ServiceUrlProvider without caching it.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.config2.Enablement;

/**
 * Factory that creates {@link ServiceUrlProvider} instances.
 */
public final class UrlProviderFactory implements d {

  private final a_2<Enablement> dataProvider;
  private final a_2<ConfigSource> configProvider;

  /**
   * dataProvider.a() is evaluated now and its result stored, whereas configProvider itself is
   * passed on, so the config is fetched again on each getServiceUrl call rather than fixed here.
   */
  private ServiceUrlProvider getUrlProvider() {
    return createUrlProvider(dataProvider.a(), configProvider);
  }

  /**
   * Only way to construct this class, since the constructor is private.
   */
  public static UrlProviderFactory create(
      a_2<Enablement> dataProvider, a_2<ConfigSource> configProvider) {
    return new UrlProviderFactory(dataProvider, configProvider);
  }

  private UrlProviderFactory(
      a_2<Enablement> dataProvider, a_2<ConfigSource> configProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object a() {
    return getUrlProvider();
  }

  private static ServiceUrlProvider createUrlProvider(
      Enablement dataSource, a_2<ConfigSource> configProvider) {
    return new ServiceUrlProvider(dataSource, configProvider);
  }
}
