package com.google.android.libraries.navigation.internal.notification;

/** Represents a channel that was replaced by another one. */
public abstract class ReplacedChannel {
    public abstract String getOldChannelId();
    public abstract int getOldImportance();

    public static ReplacedChannel create(String oldChannelId, int oldImportance) {
        return new ReplacedChannelValue(oldChannelId, oldImportance);
    }
}
