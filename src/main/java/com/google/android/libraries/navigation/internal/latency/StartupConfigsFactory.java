/*
 * Dependency-injection factory that turns an optional StartupConfigurations into a concrete one,
 * with default configurations when the optional is absent. Each get call queries the optional
 * provider again and builds a new default if needed, so nothing is cached here.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class StartupConfigsFactory implements Factory {

  private final Provider2<Optional2<StartupConfigurations>> optionalConfigsProvider;

  public static StartupConfigsFactory create(
      Provider2<Optional2<StartupConfigurations>> optionalConfigsProvider) {
    return new StartupConfigsFactory(optionalConfigsProvider);
  }

  private StartupConfigsFactory(
      Provider2<Optional2<StartupConfigurations>> optionalConfigsProvider) {
    this.optionalConfigsProvider = optionalConfigsProvider;
  }

  private StartupConfigurations provideConfigs() {
    return createConfigs(optionalConfigsProvider.get());
  }

  @Override
  public final Object get() {
    return provideConfigs();
  }

  private static StartupConfigurations createConfigs(Optional2<StartupConfigurations> optionalConfigs) {
    // Rejects a null result from the helper instead of handing it on to whoever injects the
    // configurations.
    return Providers2.checkNotNull(StartupConfigsHelper.getOrDefault(optionalConfigs));
  }
}
