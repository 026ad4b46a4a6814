/*
 * Builds a new NotificationTypeMapping on every a() call, taking its TypeSource from
 * channelTypesProvider.a() at that moment. The second provider is passed through e.a and handed to
 * create alongside it. Factories are made only through fromProviders, as the constructor is
 * private.
 */
package com.google.android.libraries.navigation.internal.typeregistry;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.typemapping.TypeSource;

public final class ChannelRegistryFactory implements d {
    private final a_2<TypeSource> channelTypesProvider;
    private final a_2<NotificationTypeIds> listenerProvider;

    private final NotificationTypeMapping createTypeMapping() {
        return create(this.channelTypesProvider.a(), e.a(this.listenerProvider));
    }

    /**
     * Can call the package-private NotificationTypeMapping constructor because both classes live
     * in the typeregistry package.
     */
    private static NotificationTypeMapping create(TypeSource typeSource, com.google.android.libraries.navigation.internal.aim.a_2<NotificationTypeIds> typeIds) {
        return new NotificationTypeMapping(typeSource);
    }

    public static ChannelRegistryFactory fromProviders(a_2<TypeSource> channelTypesProvider, a_2<NotificationTypeIds> listenerProvider) {
        return new ChannelRegistryFactory(channelTypesProvider, listenerProvider);
    }

    @Override
    public final Object a() {
        return createTypeMapping();
    }

    private ChannelRegistryFactory(a_2<TypeSource> channelTypesProvider, a_2<NotificationTypeIds> listenerProvider) {
        this.channelTypesProvider = channelTypesProvider;
        this.listenerProvider = listenerProvider;
    }
}
