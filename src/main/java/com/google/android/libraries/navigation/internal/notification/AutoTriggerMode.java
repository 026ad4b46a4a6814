package com.google.android.libraries.navigation.internal.notification;

/** State of the notification opt-out UI. */
public enum AutoTriggerMode {
    DISABLED,

    MANUALLY_TRIGGERED,

    AUTO_TRIGGERED
}
