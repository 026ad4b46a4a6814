/*
 * Entry type that NotificationTypeIds creates for each id it registers with a NotificationKind.
 */
package com.google.android.libraries.navigation.internal.typeregistry;

import com.google.android.libraries.navigation.internal.kinds.NotificationKind;

final class ChannelTypeEntry {
    ChannelTypeEntry(NotificationKind notificationKind) {
    }
}
