/*
 * Declares two no-argument callbacks and one that receives an Android Notification.
 */
package com.google.android.libraries.navigation.internal.wo;

import android.app.Notification;

public interface f {
    void a();

    void b();

    void a(Notification notification);
}
