/*
 * Describes one notification channel through abstract getters and offers builder(int), which fixes
 * the importance and derives default vibration and sound from it.
 */
package com.google.android.libraries.navigation.internal.notification;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.libraries.navigation.internal.abb.as;

/** Contains channel info. */
public abstract class NotificationChannelInfo {
    public abstract String getChannelId();
    public abstract int getImportance();
    public abstract int getNameResourceId();
    public abstract as<Integer> getDescriptionResourceId();
    public abstract boolean shouldVibrate();
    public abstract boolean shouldUseSound();
    public abstract as<ReplacedChannel> getReplacedChannel();

    /**
     * Both flags start false and become true only for IMPORTANCE_HIGH (4) or IMPORTANCE_MAX (5),
     * so IMPORTANCE_DEFAULT (3) keeps both off. Callers can still override either flag on the
     * returned builder.
     */
    public static NotificationChannelInfoBuilder builder(int importance) {
        NotificationChannelInfoBuilder builder = new NotificationChannelInfoBuilderImpl()
                .setImportance(importance)
                .setShouldVibrate(false)
                .setShouldUseSound(false);
        if (importance == NotificationManagerCompat.IMPORTANCE_HIGH
                || importance == NotificationManagerCompat.IMPORTANCE_MAX) {
            builder.setShouldUseSound(true);
            builder.setShouldVibrate(true);
        }
        return builder;
    }
}
