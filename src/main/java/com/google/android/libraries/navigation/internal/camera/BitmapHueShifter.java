/*
 * Recolours a bitmap by giving every pixel one fixed hue while keeping its saturation, value and
 * alpha. The result is a new ARGB_8888 bitmap built from a separate pixel array, so the source
 * bitmap is only read.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.libraries.navigation.internal.adv.r;

final class BitmapHueShifter {
    // Returns a copy of the bitmap in which every pixel takes the given hue, keeping its alpha.
    static Bitmap shiftHue(Bitmap bitmap, float hue) {
        r.a(bitmap, "Bitmap");
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int pixelCount = height * width;
        int[] pixels = new int[pixelCount];
        // A stride equal to the width packs the rows back to back, so pixel (x, y) sits at index y
        // * width + x.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] shiftedPixels = new int[pixelCount];
        // Reused for every pixel; colorToHSV overwrites all three entries each time.
        float[] hsv = new float[3];
        for (int index = 0; index < pixelCount; index++) {
            Color.colorToHSV(pixels[index], hsv);
            hsv[0] = hue;
            // Alpha is passed separately because the HSV form drops it; a grey pixel has
            // saturation 0, so its new hue has no visible effect.
            shiftedPixels[index] = Color.HSVToColor(Color.alpha(pixels[index]), hsv);
        }
        return Bitmap.createBitmap(shiftedPixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }
}
