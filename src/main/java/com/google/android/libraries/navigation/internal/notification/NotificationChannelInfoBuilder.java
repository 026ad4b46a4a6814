/*
 * Declares the setters for a NotificationChannelInfo; setImportance is package-private, so code
 * outside this package can set importance only through NotificationChannelInfo.builder(int).
 */
package com.google.android.libraries.navigation.internal.notification;

/** Builder for {@link NotificationChannelInfo}. */
public abstract class NotificationChannelInfoBuilder {
    public abstract NotificationChannelInfoBuilder setChannelId(String channelId);
    abstract NotificationChannelInfoBuilder setImportance(int importance);
    public abstract NotificationChannelInfoBuilder setNameResourceId(int nameResourceId);
    public abstract NotificationChannelInfoBuilder setDescriptionResourceId(int descriptionResId);
    public abstract NotificationChannelInfoBuilder setShouldVibrate(boolean shouldVibrate);
    public abstract NotificationChannelInfoBuilder setShouldUseSound(boolean shouldUseSound);
    public abstract NotificationChannelInfoBuilder setReplacedChannel(ReplacedChannel replacedChannel);
    public abstract NotificationChannelInfo build();
}
