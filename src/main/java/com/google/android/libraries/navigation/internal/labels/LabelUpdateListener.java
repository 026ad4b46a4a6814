/*
 * Callback interface that LabelFactory hands to the point label maker. One method takes a label
 * style and the other an overlay item, each with a geographic position.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;

public interface LabelUpdateListener {
  public void updateLabelStyle(Overlay labelStyle, GeoPoint position);
  
  public void updateLabelPosition(OverlayItem label, GeoPoint position);
}
