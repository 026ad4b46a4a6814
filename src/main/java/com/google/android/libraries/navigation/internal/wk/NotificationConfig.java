/*
 * Supplies the notification color, a resume intent for a component, and a refresh check.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.app.PendingIntent;
import android.content.ComponentName;

public interface NotificationConfig {
    int getColor();

    PendingIntent getResumeIntent(ComponentName componentName);

    boolean needsRefresh();
}
