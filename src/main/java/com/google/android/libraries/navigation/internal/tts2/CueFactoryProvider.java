/*
 * Injection factory that builds a fresh CueFactory on every get(), reading the config and
 * enablement providers at that moment rather than when the factory is created; instances come only
 * from create.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/**
 * Factory for {@link CueFactory}.
 */
public final class CueFactoryProvider implements Factory {

  private final Provider2<ConfigSource> flagsProvider;
  private final Provider2<Enablement> fileResolverProvider;

  /**
   * Each call pulls new values from both providers, so a provider that returns different objects
   * over time yields factories with different settings.
   */
  private final CueFactory createCueFactory() {
    return newCueFactory(flagsProvider.get(), fileResolverProvider.get());
  }

  private static CueFactory newCueFactory(ConfigSource flags, Enablement fileResolver){
    return new CueFactory(flags, fileResolver);
  }

  public static CueFactoryProvider create(
      Provider2<ConfigSource> flagsProvider, Provider2<Enablement> fileResolverProvider){
        return new CueFactoryProvider(flagsProvider, fileResolverProvider);
  }

  /**
   * Typed Object by the Factory interface, so callers must cast the result to CueFactory.
   */
  @Override
  public final Object get() {
    return createCueFactory();
  }

  private CueFactoryProvider(Provider2<ConfigSource> flagsProvider, Provider2<Enablement> fileResolverProvider) {
    this.flagsProvider = flagsProvider;
    this.fileResolverProvider = fileResolverProvider;
  }
}
