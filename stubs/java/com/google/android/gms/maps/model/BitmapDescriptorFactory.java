/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): makes a marker's image from a
 * bitmap (a copy, so that later changes to the caller's bitmap don't show) or from a drawable resource.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

/**
 * Needs no prior map setup, whereas the SDK's factory fails before maps are initialized.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new NullPointerException("image must not be null");
        return new BitmapDescriptor(image.copy(Bitmap.Config.ARGB_8888, false), 0);
    }

    public static BitmapDescriptor fromResource(@DrawableRes int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
