/*
 * Builds a new FeatureGate on every get call: the stored config provider is turned into a Lazy by
 * Providers.lazy and passed to the package-private FeatureGate constructor. Instances come only
 * from gateFor, since the factory's own constructor is private.
 */
package com.google.android.libraries.navigation.internal.featureflags;

import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/**
 * Factory that builds a {@link FeatureGate} from a config provider.
 */
public final class FeatureGateFactory implements Factory {
  private final Provider2<ConfigSource> provider;

  private final FeatureGate newGate() {
    return createGate(Providers.lazy(provider));
  }

  private static FeatureGate createGate(Lazy<ConfigSource> config) {
    return new FeatureGate(config);
  }

  /** Creates a new FeatureGateFactory for the given config provider. */
  public static FeatureGateFactory gateFor(Provider2<ConfigSource> provider) {
    return new FeatureGateFactory(provider);
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get calls yield two separate gates.
    return this.newGate();
  }

  private FeatureGateFactory(Provider2<ConfigSource> provider) {
    this.provider = provider;
  }
}
