/*
 * Abstract value type that describes how a line is drawn: a stroke style with optional line,
 * start-cap and end-cap bitmaps. Both factories return a BitmapLineDefinition.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.linestyle.ViewStyle;

public abstract class LineDefinition {
    /**
     * Leaves both caps null. A null stroke style throws NullPointerException in either factory.
     */
    public static LineDefinition create(ViewStyle strokeStyle, Bitmap lineBitmap) {
        return new BitmapLineDefinition(strokeStyle, lineBitmap, null, null);
    }
    public static LineDefinition createWithCaps(ViewStyle strokeStyle, Bitmap lineBitmap, Bitmap startCapBitmap, Bitmap endCapBitmap) {
        return new BitmapLineDefinition(strokeStyle, lineBitmap, startCapBitmap, endCapBitmap);
    }
    public abstract Bitmap getEndCapBitmap();
    public abstract Bitmap getLineBitmap();
    public abstract Bitmap getStartCapBitmap();
    public abstract ViewStyle getStrokeStyle();
}
