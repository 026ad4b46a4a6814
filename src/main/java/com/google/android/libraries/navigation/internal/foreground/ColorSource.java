/*
 * Supplies one int color, which NotificationBuilder applies to the banner.
 */
package com.google.android.libraries.navigation.internal.foreground;

public interface ColorSource {
int getColor();
}
