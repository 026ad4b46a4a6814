/*
 * Holds the notification color as a public mutable int, starting from the Application's
 * ColorTokens.notificationColor resource. Callers can overwrite color, and resetColor puts back
 * the value read at construction.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import android.app.Application;

import com.google.android.libraries.navigation.internal.res.ColorTokens;

public class ColorHolder {
    public  int color;
    private final int defaultColor;

    private ColorHolder(int initialColor) {
        this.defaultColor = initialColor;
        this.color = initialColor;
    }

    ColorHolder(Application application) {
        this(application.getResources().getColor(ColorTokens.notificationColor));
    }

    public final void resetColor() {
        this.color = this.defaultColor;
    }
}
