/*
 * Extracts 8-bit channels from a color packed as 0xAARRGGBB by shifting the channel down and
 * masking off one byte.
 */
package com.google.android.libraries.navigation.internal.util2;

public final class ColorChannels {
    public static int alpha(int color) {
        return (color >>> 24) & 255;
    }

    public static int green(int color) {
        return (color >>> 8) & 255;
    }

    public static int red(int color) {
        return (color >>> 16) & 255;
    }
}
