/*
 * NotificationChannelConfig implementation that keeps the channel collection in a final field and
 * bases its string form, equality and hash on it alone.
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.abd.dz;

final class NotificationChannelConfigValue extends NotificationChannelConfig {

    private final dz<NotificationChannelInfo> channels;

    NotificationChannelConfigValue(dz<NotificationChannelInfo> channels) {
        this.channels = channels;
    }

    @Override
    public dz<NotificationChannelInfo> getChannels() {
        return channels;
    }

    @Override
    public String toString() {
        return "NotificationChannelConfig{"
                + "channels=" + channels
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NotificationChannelConfig and reads it through getChannels(), so a different
        // subclass with equal channels compares equal.
        if (o instanceof NotificationChannelConfig) {
            NotificationChannelConfig that = (NotificationChannelConfig) o;
            return this.channels.equals(that.getChannels());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (1 * 1000003) ^ channels.hashCode(); a channel hash of 0 gives 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.channels.hashCode();
        return h$;
    }

}
