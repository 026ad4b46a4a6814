/*
 * Holds one shared NotificationTypeIdsFactory, created when this class is initialized.
 */
package com.google.android.libraries.navigation.internal.typeregistry;

public final class NotificationTypeIdsHolder {
    public static final NotificationTypeIdsFactory INSTANCE = new NotificationTypeIdsFactory();
}
