/*
 * Declares two no-argument methods and one taking power, delay, detached-mode and PendingIntent
 * arguments.
 */
package com.google.android.libraries.navigation.internal.wo;

import android.app.PendingIntent;

public interface g {
    void a();

    void a(boolean lowPower, long delayMillis, boolean isDetachedMode, PendingIntent pendingIntent);

    void b();
}
