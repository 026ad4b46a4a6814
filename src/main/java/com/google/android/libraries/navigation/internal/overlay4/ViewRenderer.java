/*
 * Creates, adds and removes map shapes from an Overlay and an EncodingType2. Markers come back as
 * ShapeQuery, polylines as AnchorableOverlay or InteractiveOverlay, and polygons as OverlayItem.
 * It also keeps registries of Dispatchers, ax<Overlay> click listeners and PairVisitor callbacks.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Point;
import com.google.android.libraries.navigation.internal.abb.ax;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.VehicleLocation;

public interface ViewRenderer {

  /**
   * Interface fields are implicitly static and final, so every user shares this one instance.
   * NoOpConsumer has no fields, so sharing it leaves no state to conflict.
   */
  PairVisitor<Overlay, Point> DEFAULT_CALLBACK = new NoOpConsumer();

  @Deprecated
  ShapeQuery createMarkerAt(
          long itemId,
          double x,
          double y);

  @Deprecated
  ShapeQuery createMarker(LatLng2 latLng2);

  AnchorableOverlay createPolylineOptions(Overlay item, EncodingType2 encodingType);

  InteractiveOverlay createPolyline(Overlay item, EncodingType2 encodingType);

  void removeShape(OverlayItem polygon);

  OverlayItem createPolygon(Overlay item, EncodingType2 encodingType);

  void removePolygon(OverlayItem polygon);

  void addPolygon(OverlayItem polygon);

  void removeDispatcher(Dispatcher dispatcher);

  void addClickListener(ax<Overlay> listener);

  void addDispatcher(Dispatcher dispatcher);

  ShapeQuery createMarkerOptions(VehicleLocation icon, LatLng2 aabb);

  /**
   * clearVisitors and removeVisitor take PairVisitor<Overlay, Point>, while addVisitor and
   * removeVisitorForPolygon take PairVisitor<OverlayItem, Point>. The compiler therefore keeps the
   * two visitor kinds apart.
   */
  void clearVisitors(PairVisitor<Overlay, Point> callback);

  void removeVisitor(PairVisitor<Overlay, Point> callback);

  void addVisitor(PairVisitor<OverlayItem, Point> callback);

  void removeVisitorForPolygon(PairVisitor<OverlayItem, Point> callback);

  void removeClickListener(ax<Overlay> listener);

  void addShape(ShapeQuery zoom);
  void setBounds(AnchorableOverlay componentId, AnchorableOverlay itemId, float minZoom, float maxZoom);

}
