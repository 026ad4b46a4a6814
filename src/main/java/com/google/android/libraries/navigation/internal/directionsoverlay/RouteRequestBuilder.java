/*
 * Keeps at most one waypoint overlay on the map. updateWaypoint builds an overlay proto with a
 * start label group (origin icon plus a spacer), an end label group (stop name plus an uppercase
 * caption), an anchor, and a placement at the stop's coordinates. It creates the overlay through
 * the route service's overlay factory and gives it to the callout manager for placement with a
 * RouteFilter. The overlay, its stop and its listener are kept so that refresh can rebuild them
 * and removeRoute can take them down. Public methods are synchronized on the builder, and the
 * private helpers rely on that lock. Layout follows the resources' right-to-left setting.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.R;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.geometry.ProtoConverters;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;
import com.google.android.libraries.navigation.internal.overlay4.Sink;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.util.RtlUtils;

import java.util.Locale;

/** Builds Route requests based on {@link RouteStop}. */
public final class RouteRequestBuilder {
  private final Resources resources;
  private final com.google.android.libraries.navigation.internal.mapservice.RouteService routeService;
  private final DirectionsIconSet styleFactory;
  private final RouteFilter labelFilter;
  /**
   * The current overlay together with the stop and listener it was built from. buildRouteRequest
   * sets all three and removeRoute clears them together.
   */
  private InteractiveOverlay route;
  private RouteStop waypoint;
  private Sink<OverlayItem> routeListener;

  public RouteRequestBuilder(
          com.google.android.libraries.navigation.internal.mapservice.RouteService routeService, final Resources resources) {
    this.routeService = routeService;
    this.resources = resources;
    this.labelFilter = new RouteFilter();
    this.styleFactory = new DirectionsIconSet(resources, routeService.getIconFactory());
  }

  /**
   * Removes any shown waypoint and re-registers the icons without redrawing. A later
   * updateWaypoint or refresh call shows a waypoint again.
   */
  public synchronized void reset() {
    removeRoute();
    styleFactory.registerIcons();
  }

  /**
   * Saves the stop and listener before removeRoute clears them, then rebuilds with the new
   * isMyLocation. Clearing first also stops updateWaypoint's equality check from treating the stop
   * as unchanged. Nothing is redrawn if no waypoint was shown.
   */
  public synchronized void refresh(boolean isMyLocation) {
    final RouteStop dest = waypoint;
    Sink<OverlayItem> routeListener = this.routeListener;
    removeRoute();
    if (dest != null && routeListener != null) {
      updateWaypoint(dest, routeListener, isMyLocation);
    }
  }

  public synchronized void updateWaypoint(
      RouteStop entity, Sink<OverlayItem> routeListener, boolean isMyLocation) {
    // Equality with the shown stop skips the rebuild even when isMyLocation or the listener
    // differ. entity must be non-null, since equals is called on it.
    if (entity.equals(this.waypoint)) {
      // No-op, this waypoint is already shown.
      return;
    }
    removeRoute();

    route = buildRouteRequest(entity, routeListener, isMyLocation);

    // The callout manager receives the whole CORNER_POSITIONS list, while buildPlacement seeds the
    // proto with only its first entry.
    routeService
        .getCalloutManager()
        .place(
            ArrayUtils.wrap(route),
            labelFilter,
                com.google.android.libraries.navigation.internal.callout2.CalloutUseCase.REMOVE_WAYPOINT,
            0,
            DirectionsIconSet.CORNER_POSITIONS);
  }

  /**
   * Returns true only if an overlay was actually removed.
   */
  public synchronized boolean clearRoute() {
      return removeRoute();
  }

  /** Removes the existing route. Caller is responsible for obtaining a lock. */
  private final boolean removeRoute() {
    // Stop and listener are cleared even when no overlay exists. The overlay is removed from the
    // callout manager before the overlay factory.
    this.waypoint = null;
    this.routeListener = null;

    InteractiveOverlay routeRef = this.route;
    if (routeRef != null) {
      routeService.getCalloutManager().remove(routeRef);
      routeService
          .getOverlayFactory()
          .remove(routeRef);
      this.route = null;
      return true;
    }
    return false;
  }

  private final InteractiveOverlay buildRouteRequest(
      RouteStop waypoint, Sink<OverlayItem> routeListener, boolean isMyLocation) {
    Overlay.Builder overlayBuilder =
        (Overlay.Builder) Overlay.DEFAULT_INSTANCE.newBuilder();

    Labels startLabels = buildRouteStyle(isMyLocation);
    overlayBuilder.setStart(startLabels);

    Labels labels = buildLabelStyle(waypoint, isMyLocation);
    overlayBuilder.setEnd(labels);

    // Anchor the right corner of this rect to the center of the destination point, if
    // RTL, else the left corner.
    com.google.android.libraries.navigation.internal.linestyle.Overlay.Anchor anchor =
            RtlUtils.isRtl(resources.getConfiguration())
            ? Overlay.Anchor.CENTER_RIGHT_TO_CENTER_LEFT
            : Overlay.Anchor.CENTER_LEFT_TO_CENTER_RIGHT;
      overlayBuilder.setAnchor(anchor);

      Placement origin = buildPlacement(waypoint);
      overlayBuilder.setOrigin(origin);

      Overlay request =  (Overlay) (ProtoMessage) overlayBuilder.buildPartial();
      InteractiveOverlay routeLines =
          routeService.getOverlayFactory().create(request, EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
      routeLines.setListener(routeListener);

      // Stop and listener are stored only after the overlay has been created, so a failure earlier
      // leaves them null, as removeRoute left them.
      this.waypoint = waypoint;
      this.routeListener = routeListener;
      return routeLines;
  }

  private static Placement buildPlacement(RouteStop stop) {
    Placement.PlacementBuilder builder =
        (Placement.PlacementBuilder) Placement.DEFAULT_INSTANCE.newBuilder();
    LatLng2 screenPoint = LatLng2.from(ArrayUtils.wrap(stop.getLatLng()));
    builder.setPoint(ProtoConverters.toProto(screenPoint));

    // Same first corner that updateWaypoint later offers to the callout manager as part of the
    // full list.
    Placement.Corner corner = DirectionsIconSet.CORNER_POSITIONS.get(0);
    builder.setCorner(corner);

    return (Placement) (ProtoMessage) builder.buildPartial();
  }

  private final Labels buildRouteStyle(boolean isMyLocation) {
    Labels.Builder builder = (Labels.Builder) Labels.DEFAULT_INSTANCE.newBuilder();
    // The group order comes from the origin icon, which depends on isMyLocation.
    int labelOrderValue = DirectionsIconSet.originIconFor(styleFactory, isMyLocation).getId();
    builder.setOrder(labelOrderValue);

    Label2.Builder fastRoute = (Label2.Builder) Label2.DEFAULT_INSTANCE.newBuilder();
    fastRoute.setIndex(styleFactory.startIcon.getId());
    Label2 fast = (Label2) (ProtoMessage) fastRoute.buildPartial();

    Label2.Builder slowRoute = (Label2.Builder) Label2.DEFAULT_INSTANCE.newBuilder();
    slowRoute.setText("  ");
    slowRoute.setIndex(styleFactory.spacerIcon.getId());
    Label2 slow = (Label2) (ProtoMessage) slowRoute.buildPartial();

    // Left-to-right puts the start icon label first and the two-space spacer second; right-to-left
    // reverses them.
    if (RtlUtils.isRtl(resources.getConfiguration())) {
      builder.addLabel(slow).addLabel(fast);
    } else {
      builder.addLabel(fast).addLabel(slow);
    }
    return (Labels) (ProtoMessage) builder.buildPartial();
  }

  private final Labels buildLabelStyle(RouteStop waypoint, boolean isMyLocation) {
    Labels.Builder builder = (Labels.Builder) Labels.DEFAULT_INSTANCE.newBuilder();
    Labels.Justification justification =
        RtlUtils.isRtl(resources.getConfiguration())
            ? Labels.Justification.RIGHT_JUSTIFY
            : Labels.Justification.LEFT_JUSTIFY;
    // Justification follows layout direction, matching the anchor side chosen in
    // buildRouteRequest.
    builder.setJustification(justification);

    Label2.Builder noOrigin = (Label2.Builder) Label2.DEFAULT_INSTANCE.newBuilder();
    // First label: the stop's display name with the destination icon chosen for isMyLocation.
    noOrigin.setText(waypoint.getDisplayName(true));
    noOrigin.setIndex(DirectionsIconSet.iconFor(styleFactory, isMyLocation).getId());
    builder.addLabel(noOrigin);

    Label2.Builder withOrigin = (Label2.Builder) Label2.DEFAULT_INSTANCE.newBuilder();
    // Second label: only this caption label is explicitly enabled, and its text is uppercased with
    // the default locale.
    withOrigin.setEnabled(true);
    String lineText =
        resources
            .getString(R.string.waypoint_caption)
            .toUpperCase(Locale.getDefault());
    withOrigin.setText(lineText);
    withOrigin.setIndex(styleFactory.captionIcon.getId());

    return (Labels) (ProtoMessage) builder.addLabel(withOrigin).buildPartial();
  }
}
