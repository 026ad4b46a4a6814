/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): a marker's image, as a bitmap or
 * as a drawable resource that is read the first time the map draws it (BitmapDescriptorFactory makes them).
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The image, drawn from its resource with the map's context on first use. */
    Bitmap bitmap(Context context) {
        if (bitmap == null) {
            // Renders any drawable, vectors included, at its intrinsic size; the SDK decodes only
            // bitmap resources.
            Drawable drawable = ContextCompat.getDrawable(context, resourceId);
            if (drawable == null) throw new IllegalArgumentException("no drawable for resource " + resourceId);
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
