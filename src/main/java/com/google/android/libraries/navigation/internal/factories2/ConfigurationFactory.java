/*
 * Supplies a Configuration on request: each a() call reads the provider's current value, an abb.as
 * wrapping a further Configuration provider, hands it to ProvidersModule.provideConfiguration, and
 * returns that result after passing it through ain.i.b. This class stores no result, so every call
 * repeats the whole lookup.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.config.Configuration;

public final class ConfigurationFactory implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Outer provider, read anew on each a() call rather than at construction, so a change in what
     * it yields shows up on the next call.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<Configuration>>> provider;

    private final Configuration configuration() {
        return provideConfiguration(provider.a());
    }

    @Override
    public final Object a() {
        return configuration();
    }

    private static Configuration provideConfiguration(
            com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<Configuration>> configProviderOptional) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                ProvidersModule.provideConfiguration(configProviderOptional));
    }

    /**
     * create is the only way to build this factory; it only stores the provider and does not read
     * it until a() runs.
     */
    public static ConfigurationFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<Configuration>>> provider) {
        return new ConfigurationFactory(provider);
    }

    private ConfigurationFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<Configuration>>> provider) {
        this.provider = provider;
    }
}
