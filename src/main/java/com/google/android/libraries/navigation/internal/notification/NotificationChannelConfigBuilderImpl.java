/*
 * Stores the channels passed to either setChannels overload and turns them into a
 * NotificationChannelConfigValue in buildImpl().
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.abd.dz;

import java.util.List;

/** Builder implementation for {@link NotificationChannelConfig}. */
final class NotificationChannelConfigBuilderImpl extends NotificationChannelConfigBuilder {

    /**
     * Null until a setChannels call; each call replaces the previous value, so the last call wins.
     */
    private dz<NotificationChannelInfo> channels;

    NotificationChannelConfigBuilderImpl() {
    }

    @Override
    public NotificationChannelConfigBuilder setChannels(List<NotificationChannelInfo> channels) {
        this.channels = dz.a(channels);
        return this;
    }

    @Override
    public NotificationChannelConfigBuilder setChannels(NotificationChannelInfo... channels) {
        this.channels = dz.b(channels);
        return this;
    }

    @Override
    NotificationChannelConfig buildImpl() {
        // Fails fast when no setter has run; builders from newBuilder() have already had
        // setChannels called once.
        if (this.channels == null) {
            throw new IllegalStateException("Missing required properties: channels");
        }
        return new NotificationChannelConfigValue(this.channels);
    }
}
