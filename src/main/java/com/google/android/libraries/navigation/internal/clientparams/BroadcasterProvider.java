/*
 * A dependency-injection binding that builds the tile request broadcaster. Each get() call reads
 * an EventDispatcher and a ValueHolder from the two instance providers and passes them to
 * ClientParametersManagerFactory.createBroadcaster. That call constructs a new TileRequestSender,
 * which Providers2.of then wraps. Instances come only from the static create method.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.BindingFactory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.events.EventDispatcher;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;

public final class BroadcasterProvider implements BindingFactory
{
    /**
     * Supplies the EventDispatcher handed to the sender, whatever its name says.
     */
    private final InstanceProvider<EventDispatcher> configProvider;
    /**
     * Supplies the ValueHolder handed to the sender as its second argument.
     */
    private final InstanceProvider<ValueHolder> dependencyProvider;

    private BroadcasterProvider(InstanceProvider<EventDispatcher> provider, InstanceProvider<ValueHolder> provider1)
    {
        configProvider = provider;
        dependencyProvider = provider1;
    }

    @Override
    public final Object get()
    {
        return provideBroadcaster();
    }

    private TileRequestSink provideBroadcaster()
    {
        return broadcasterOf(configProvider.get(), dependencyProvider.get());
    }

    private static TileRequestSink broadcasterOf(EventDispatcher eventBus, ValueHolder configManager)
    {
        return Providers2.of(ClientParametersManagerFactory.createBroadcaster(eventBus, configManager));
    }

    public static BroadcasterProvider create(InstanceProvider<EventDispatcher> provider, InstanceProvider<ValueHolder> provider1)
    {
        return new BroadcasterProvider(provider, provider1);
    }
}
