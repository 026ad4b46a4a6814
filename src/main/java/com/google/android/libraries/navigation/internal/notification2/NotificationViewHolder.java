/*
 * Empty final class; NavigationNotifier creates one instance per notifier.
 */
package com.google.android.libraries.navigation.internal.notification2;

public final class NotificationViewHolder {
}
