/*
 * A dependency-injection binding that turns an optional provider of ConfigValue into an optional
 * ConfigValue. Each get() call reads the outer optional from its provider and unwraps it through
 * ClientParametersManagerFactory.extractParameters, then wraps the result with Providers2.of.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.clientconfig.ConfigValue;
import com.google.android.libraries.navigation.internal.di.BindingFactory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;

public final class OptionalParametersProvider implements BindingFactory
{
    private final InstanceProvider<Optional2<InstanceProvider<ConfigValue>>> optionalProvider;

    private OptionalParametersProvider(InstanceProvider<Optional2<InstanceProvider<ConfigValue>>> provider)
    {
        optionalProvider = provider;
    }

    public static OptionalParametersProvider create(InstanceProvider<Optional2<InstanceProvider<ConfigValue>>> provider)
    {
        return new OptionalParametersProvider(provider);
    }

    @Override
    public final Object get()
    {
        return provideOptional();
    }

    private Optional2<ConfigValue> provideOptional()
    {
        return unwrapOptional(optionalProvider.get());
    }

    /**
     * Gives an empty result when the outer optional is absent or when its provider returns null.
     */
    private static Optional2<ConfigValue> unwrapOptional(Optional2<InstanceProvider<ConfigValue>> optional)
    {
        return Providers2.of(ClientParametersManagerFactory.extractParameters(optional));
    }
}
