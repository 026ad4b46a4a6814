/*
 * Geometry helpers for fitting a camera into padding rects: computeBounds picks the best-shaped
 * rect, and adjustTopForOverlay moves a rect's top by changing the rect in place.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.MapCamera;
import com.google.android.libraries.navigation.internal.collect.ArrayLists;
import com.google.android.libraries.navigation.internal.collect.StringComparators;

import java.util.ArrayList;

public final class ViewportFitter {

    // Picks the rect whose aspect ratio is closest to the camera's.
    public static Rect computeBounds(Rect[] rects, MapCamera mapCamera) {
        ArrayList list = ArrayLists.newArrayList(rects);
        double aspectRatio = (double) mapCamera.width / mapCamera.height;
        // Each score is min(r, t) / max(r, t): a 1080x1920 camera gives t = 0.5625, so a 500x1000
        // rect (0.889) wins over an 800x1000 one (0.703).
        return (Rect) StringComparators.INSTANCE.onResultOf(new AspectRatioScorer(aspectRatio)).max(list);
    }

    // Moves the rect's top down so that the given location stays clear of the overlay.
    public static void adjustTopForOverlay(Rect rect, int overlayHeight, MapCamera mapCamera, LatLng2 latLng2) {
        double radians = Math.toRadians((double) mapCamera.bearing);
        double distance = latLng2.subtract(mapCamera.getCenter(new LatLng2())).rotate(radians).y
                + (((double) mapCamera.height) / 2.0d);
        double inset = (double) overlayHeight;
        double scale;
        double max = Math.max(0.0d, (((double) rect.height()) - inset) / distance);
        if (!(((double) mapCamera.height) * max < ((double) rect.height()))) {
            max = ((double) rect.height()) / ((double) mapCamera.height);
        }
        if (((double) mapCamera.width) * max <= ((double) rect.width())) {
            scale = max;
        } else {
            scale = ((double) rect.width()) / ((double) mapCamera.width);
        }
        // Camera 1000x2000, rect 1000x1500, inset 300, distance 2400: scale is 0.5 and top grows
        // by (2400 - 2000) * 0.5 + 300 = 500; at distance 1200 the scale caps at 0.75 and the
        // negative sum clamps to 0.
        rect.top += (int) Math.round(Math.max(0.0d, (distance - ((double) mapCamera.height)) * scale + inset));
    }
}
