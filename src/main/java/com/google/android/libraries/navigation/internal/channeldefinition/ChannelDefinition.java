/*
 * Declares refresh() for implementers and holds otherChannel, one shared NotificationChannelInfo
 * with id "OtherChannel" and the other-channel icon.
 */
package com.google.android.libraries.navigation.internal.channeldefinition;

import com.google.android.libraries.navigation.internal.icons.NotificationIcons;
import com.google.android.libraries.navigation.internal.notification.NotificationChannelInfo;

public interface ChannelDefinition {
    public static final NotificationChannelInfo otherChannel = NotificationChannelInfo.builder(2).setId("OtherChannel").setIcon(NotificationIcons.OTHER_CHANNEL).build();

    void refresh();
}
