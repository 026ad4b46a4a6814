/*
 * Holds a collection of notification channel descriptions and picks a channel id for a legacy
 * notification priority. Instances come from newBuilder(), which seeds an empty channel set, and
 * getChannelIdForImportance translates the priority to a channel importance before searching.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.libraries.navigation.internal.abd.dz;

/** Configuration for notification channels. */
public abstract class NotificationChannelConfig {

    // Builds an empty configuration once when the class is loaded.
    static {
        newBuilder().build();
    }

    public abstract dz<NotificationChannelInfo> getChannels();

    /**
     * The empty seed lets build() succeed even when the caller never sets channels.
     */
    public static NotificationChannelConfigBuilder newBuilder() {
        return new NotificationChannelConfigBuilderImpl()
                .setChannels(new NotificationChannelInfo[0]);
    }

    /**
     * Returns null when there are no channels; otherwise the first channel whose importance equals
     * the mapped value, else the first channel. With channels [DEFAULT, HIGH], PRIORITY_MAX maps
     * to IMPORTANCE_HIGH and returns the second id, while PRIORITY_MIN finds no IMPORTANCE_MIN and
     * falls back to the first.
     */
    public final String getChannelIdForImportance(int importance) {
        dz<NotificationChannelInfo> channelInfos = getChannels();
        if (channelInfos == null || channelInfos.isEmpty()) {
            return null;
        }

        int rawImportance = mapImportance(importance);

        for (NotificationChannelInfo channelInfo : channelInfos) {
            if (channelInfo.getImportance() == rawImportance) {
                return channelInfo.getChannelId();
            }
        }

        // Since we didn't find it, return the first channel.
        return channelInfos.get(0).getChannelId();
    }

    /**
     * No priority maps to IMPORTANCE_MAX, so a MAX channel is picked only through the fallback; an
     * unknown value such as 5 becomes IMPORTANCE_DEFAULT.
     */
    private static int mapImportance(int importance) {
        switch (importance) {
            case Notification.PRIORITY_MAX:
                return NotificationManagerCompat.IMPORTANCE_HIGH;
            case Notification.PRIORITY_HIGH:
                return NotificationManagerCompat.IMPORTANCE_HIGH;
            case Notification.PRIORITY_DEFAULT:
                return NotificationManagerCompat.IMPORTANCE_DEFAULT;
            case Notification.PRIORITY_LOW:
                return NotificationManagerCompat.IMPORTANCE_LOW;
            case Notification.PRIORITY_MIN:
                return NotificationManagerCompat.IMPORTANCE_MIN;
            default:
                return NotificationManagerCompat.IMPORTANCE_DEFAULT;
        }
    }
}
