/*
 * Declares the channel setters and a final build() that, below Android O, replaces any channels
 * with an empty set before delegating to buildImpl().
 */
package com.google.android.libraries.navigation.internal.notification;

import androidx.core.os.BuildCompat;

import java.util.List;

/** Builder for {@link NotificationChannelConfig}. */
public abstract class NotificationChannelConfigBuilder {
    public abstract NotificationChannelConfigBuilder setChannels(List<NotificationChannelInfo> channels);
    public abstract NotificationChannelConfigBuilder setChannels(NotificationChannelInfo... channels);
    abstract NotificationChannelConfig buildImpl();

    public final NotificationChannelConfig build() {
        // Channels are dropped before Android O.
        if (!BuildCompat.isAtLeastO()) {
            // Must run before buildImpl() so that the empty set is what gets built; the builder's
            // earlier channels are overwritten.
            setChannels(new NotificationChannelInfo[0]);
        }

        return buildImpl();
    }
}
