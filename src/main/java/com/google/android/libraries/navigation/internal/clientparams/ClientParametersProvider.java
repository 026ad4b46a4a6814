/*
 * A dependency-injection binding that exposes the parameter source. Each get() call asks the
 * ClientParameters provider for its instance and returns that instance's getParameters() result
 * wrapped through Providers2.of. For ClientParametersManager, that result is the shared
 * DeferredSession.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.di.BindingFactory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;

public final class ClientParametersProvider implements BindingFactory
{
    private final InstanceProvider<ClientParameters> managerProvider;

    private ClientParametersProvider(InstanceProvider<ClientParameters> provider)
    {
        managerProvider = provider;
    }

    @Override
    public final Object get()
    {
        return provideParameters();
    }

    private ConfigSource provideParameters()
    {
        return parametersOf(managerProvider.get());
    }

    /**
     * Public and static, so callers can unwrap a ClientParameters without building a binding.
     */
    public static ConfigSource parametersOf(ClientParameters clientParameters)
    {
        return Providers2.of(clientParameters.getParameters());
    }

    public static ClientParametersProvider create(InstanceProvider<ClientParameters> provider)
    {
        return new ClientParametersProvider(provider);
    }
}
