/*
 * Adds no behaviour to MapView: its only constructor passes context and attrs straight through, so
 * layouts inflate it exactly as they would a plain MapView.
 */
package com.obvivio.ui.view.components.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.MapView;

/**
 * The map view that the map, trip, trip-history and address-on-map layouts hold; the screens that show it
 * forward their lifecycle to it and take its map through getMapAsync.
 */
public class CustomEventMapView extends MapView {

    public CustomEventMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
