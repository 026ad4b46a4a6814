/*
 * Builds an afu.q configuration on demand. Each call to a() reads the current ka.h settings from
 * the provider and passes their v() to ain.i.b. Nothing is cached, so every call reads the
 * provider again.
 */
package com.google.android.libraries.navigation.internal.clientparams;

public final class ConfigFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> provider;

  public static ConfigFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> provider) {
    return new ConfigFactory(provider);
  }

  private final com.google.android.libraries.navigation.internal.afu.q createConfig() {
    return fromSettings(provider.a());
  }

  private static com.google.android.libraries.navigation.internal.afu.q fromSettings(com.google.android.libraries.navigation.internal.ka.h settings) {
    return com.google.android.libraries.navigation.internal.ain.i.b(settings.v());
  }

    /**
     * This is the public entry point. It returns the afu.q from createConfig typed as Object, so
     * callers must cast it.
     */
    public final Object a()
    {
        return this.createConfig();
    }
  
  private ConfigFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> provider) {
      this.provider = provider;
  }
}
