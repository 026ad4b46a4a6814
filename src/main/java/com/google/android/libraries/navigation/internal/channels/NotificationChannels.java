/*
 * Creates Android notification channels and keeps them in step with NotificationChannelInfo specs.
 * syncNotificationChannel resolves the name and optional description strings, looks up the channel
 * under the spec's id and takes one path: re-create it with new text but its own settings, migrate
 * a replaced old channel, leave it alone, or create it from the spec. Every path here ends in
 * createChannel with a null group.
 */
package com.google.android.libraries.navigation.internal.channels;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.notification.NotificationChannelInfo;
import com.google.android.libraries.navigation.internal.notification.ReplacedChannel;

public final class NotificationChannels {
    private static final Uri defaultSoundUri;
    private static final AudioAttributes notificationAudioAttributes;

    static {
        // Default notification sound, played with the notification audio usage.
        Uri uri = RingtoneManager.getDefaultUri(2);
        defaultSoundUri = uri;
        notificationAudioAttributes = new AudioAttributes.Builder().setUsage(5).build();
    }

    /**
     * Group and description are applied only when non-null. The sound is always set, so a null
     * sound and null attributes are passed straight to the channel, and badges are always off.
     */
    private static NotificationChannel createChannel(String id, String group, String name, String description, int importance, Uri sound, AudioAttributes audioAttributes, boolean vibrate) {
        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        if (group != null) {
            notificationChannel.setGroup(group);
        }
        if (description != null) {
            notificationChannel.setDescription(description);
        }
        notificationChannel.setSound(sound, audioAttributes);
        notificationChannel.setShowBadge(false);
        notificationChannel.enableVibration(vibrate);
        return notificationChannel;
    }

    /**
     * Takes importance, sound, audio attributes and vibration from the given channel and
     * everything else from the arguments; other settings of that channel, such as its badge, are
     * not carried over.
     */
    private static NotificationChannel copyChannel(String id, String group, String name, String description, NotificationChannel notificationChannel) {
        return createChannel(id, group, name, description, notificationChannel.getImportance(), notificationChannel.getSound(), notificationChannel.getAudioAttributes(), notificationChannel.shouldVibrate());
    }

    /**
     * Sound and audio attributes are both the defaults or both null, chosen by shouldUseSound, so
     * a spec without sound gets a silent channel.
     */
    private static NotificationChannel createChannelFromSpec(String group, String name, String description, NotificationChannelInfo channel) {
        return createChannel(channel.getChannelId(), group, name, description, channel.getImportance(), channel.shouldUseSound() ? defaultSoundUri : null, channel.shouldUseSound() ? notificationAudioAttributes : null, channel.shouldVibrate());
    }

    /**
     * Example: if the replaced record holds old importance 3 and the old channel now reports 2,
     * the copy keeps 2 along with the old sound and vibration; if it still reports 3, the channel
     * is built fresh from the spec.
     */
    private static NotificationChannel updateChannelFromSpec(String group, String name, String description, NotificationChannelInfo channel, NotificationChannel notificationChannel) {
        ReplacedChannel replacedChannel = (ReplacedChannel) channel.getReplacedChannel().a();
        // A changed importance on the old channel is carried over to the new one.
        if (notificationChannel.getImportance() != replacedChannel.getOldImportance()) {
            return copyChannel(channel.getChannelId(), group, name, description, notificationChannel);
        }
        return createChannelFromSpec(group, name, description, channel);
    }

    public static void syncNotificationChannel(Application application, NotificationChannelInfo channel, String groupId, NotificationManager notificationManager) {
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channel.getChannelId());
        String name = application.getString(channel.getNameResourceId());
        // The description stays null unless getDescriptionResourceId().c() holds.
        String description = channel.getDescriptionResourceId().c() ? application.getString(((Integer) channel.getDescriptionResourceId().a()).intValue()) : null;
        // An existing channel whose name or description fails the ap.a check against the current
        // strings is created again under its own id, with the new text and its own importance,
        // sound and vibration.
        if (notificationChannel != null && (!ap.a(notificationChannel.getName(), name) || !ap.a(notificationChannel.getDescription(), description))) {
            notificationManager.createNotificationChannel(copyChannel(notificationChannel.getId(), null, name, description, notificationChannel));
        } else {
            // When nothing is registered under the new id, a spec that names a replaced channel
            // migrates that old channel if it still exists.
            if (notificationChannel == null && channel.getReplacedChannel().c()) {
                NotificationChannel oldChannel = notificationManager.getNotificationChannel(((ReplacedChannel) channel.getReplacedChannel().a()).getOldChannelId());
                if (oldChannel != null) {
                    NotificationChannel updatedChannel = updateChannelFromSpec(null, name, description, channel, oldChannel);
                    // updatedChannel is built from oldChannel before the old id is deleted, and
                    // the return skips the plain create below.
                    notificationManager.deleteNotificationChannel(oldChannel.getId());
                    notificationManager.createNotificationChannel(updatedChannel);
                    return;
                }
            }
            // An existing channel whose name and description already match is left unchanged.
            if (notificationChannel != null) {
                return;
            }
            // Reached only when neither the new id nor a replaced old id has a channel.
            notificationManager.createNotificationChannel(createChannelFromSpec(null, name, description, channel));
        }
    }
}
