/*
 * Builds the attached label tokens that a tile source hands out for one location. buildBaseRequest
 * assembles a point overlay at that location, with the label spec, a minimum zoom and
 * promoted-feature metadata, and wraps it in a new label style; without a spec it returns the
 * shared default request. createRenderRequest rebuilds point styles through the owning
 * StyledRequestBuilder, either cached or straight from the location, and wraps any other style
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.featuremetadata.PointConverter;
import com.google.android.libraries.navigation.internal.labels.LabelSource;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.labels.LabelStyles;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.RangeStyle;
import com.google.android.libraries.navigation.internal.linestyle.StyleSegmentOrBuilder;
import com.google.android.libraries.navigation.internal.mapconfig.HighlightMode;
import com.google.android.libraries.navigation.internal.mapconfig.MapSettings;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.placemark.Feature;
import com.google.android.libraries.navigation.internal.overlay4.AttachedToken;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;
import com.google.android.libraries.navigation.internal.style.GeoAnchors;

final class RenderRequestBuilder {
  private final StyledRequestBuilder owner;

  /** The position that the request is rendered at. */
  private final LatLng2 location;

  /** The specification for this label, as given to the constructor. */
  private final Label2 styleSpec;

  public RenderRequestBuilder(StyledRequestBuilder finder, LatLng2 base, Label2 request) {
    owner = finder;
    location = base;
    styleSpec = request;
  }

  /**
   * Returns a request for a point label at the location built from the label specification, or
   * the builder's default request if there is no specification.
   */
  public final AttachedToken buildBaseRequest() {
    // Without a specification, the default request is returned.
    if (this.styleSpec != null) {
      // Every direct write to a builder's message below comes after the same B()/r() guard and
      // pairs the field with its bit in bitField0; a new field write needs both.
      Overlay.Builder geometry = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.q();
      Placement.PlacementBuilder shape =
          (Placement.PlacementBuilder) Placement.DEFAULT_INSTANCE.q();

      RangeStyle point = PointConverter.toProto(location);
      if (!shape.b_4.B()) {
        shape.r();
      }
      Placement placement = (Placement) shape.b_4;
      // getClass() is called only for its effect: it throws NullPointerException on a null value,
      // before the field is assigned.
      point.getClass();
      placement.point = point;
      placement.bitField0 |= 1;

      if (!geometry.b_4.B()) {
        geometry.r();
      }
      Overlay originOverlay = (Overlay) geometry.b_4;
      // The placement is built only after its point is set, so the origin carries the point.
      Placement builtPlacement = (Placement) shape.p();
      builtPlacement.getClass();
      originOverlay.origin = builtPlacement;
      originOverlay.bitField0 |= 4;

      if (!geometry.b_4.B()) {
        geometry.r();
      }
      // The message is fetched again after each guard instead of reusing an earlier reference.
      Overlay zoomOverlay = (Overlay) geometry.b_4;
      zoomOverlay.bitField0 |= 0x20;
      // Minimum zoom 1, marked present by bit 0x20.
      zoomOverlay.minZoom = 1;

      Labels.Builder labels =
          ((Labels.Builder) Labels.DEFAULT_INSTANCE.q()).setLabel(this.styleSpec);
      // The label is center-justified; the enum is stored by its number.
      Labels.Justification justification = Labels.Justification.CENTER_JUSTIFY;
      if (!labels.b_4.B()) {
        labels.r();
      }
      Labels justifiedLabels = (Labels) labels.b_4;
      justifiedLabels.justification = justification.number;
      justifiedLabels.bitField0 |= 4;

      if (!geometry.b_4.B()) {
        geometry.r();
      }
      Overlay labelsOverlay = (Overlay) geometry.b_4;
      Labels builtLabels = (Labels) labels.p();
      builtLabels.getClass();
      labelsOverlay.labels = builtLabels;
      labelsOverlay.bitField0 |= 1;

      // The metadata goes onto the builder returned here, and the overlay built from that builder
      // is the one wrapped below.
      Overlay.Builder elements = FeatureFieldUtil.toMetadataBuilder(geometry);
      ar.h metadataExtension = Extensions.METADATA_EXTENSION;
      Feature.Builder feature = (Feature.Builder) Feature.DEFAULT_INSTANCE.q();
      if (!feature.b_4.B()) {
        feature.r();
      }
      Feature promotedFeature = (Feature) feature.b_4;
      // Marks the feature as promoted, with bit 0x40000 as its presence bit.
      promotedFeature.bitField0 |= 0x40000;
      promotedFeature.promoted = true;
      elements.b(metadataExtension, (Feature) feature.p());

      // The new style takes the owner's current style table and style state, and a label source
      // anchored at the point; the token gets the same true flag as the pass-through token below.
      return new AttachedToken(
          LabelStyles.create(
              (Overlay) elements.p(),
              StyledRequestBuilder.getLegendProvider(owner).getStyleTable(),
              StyledRequestBuilder.getLegendProvider(owner).styleState.current(),
              LabelSource.of(GeoAnchors.forPoint(location), null)),
          true);
    }
    return StyledRequestBuilder.defaultRequest;
  }

  /**
   * Builds a request for the given style. Non-point styles and spotlight highlights are returned
   * as they are.
   */
  public final AttachedToken createRenderRequest(
      LabelStyle request, StyleQuery styleLookup, MapSettings.MapType mapType) {
    // True for every map type except ROADMAP_SATELLITE.
    boolean useNoLabels = mapType != MapSettings.MapType.ROADMAP_SATELLITE;
    boolean addDarkGradient = CalloutAnchor.forMapType(mapType).darkGradient;

    // Only point styles outside spotlight highlighting are rebuilt; all others are wrapped as
    // given.
    if (request.getStyleType().isPoint()
        && request.getExtra() != HighlightMode.GMM_SPOTLIGHT_HIGHLIGHTING) {
      // The cached path is used unless the request must be built straight from the location.
      if (!usesLocationRequest(request)) {
        return StyledRequestBuilder.createCachedRequest(
            owner, request, useNoLabels, addDarkGradient, location, styleLookup);
      }
      return owner.createRequest(request, location);
    }
    return new AttachedToken(request, true);
  }

  /**
   * Returns whether the request is built directly from the location: with the legend enabled for a
   * strict style, or when bit 4 of the feature metadata is set.
   */
  private final boolean usesLocationRequest(LabelStyle request) {
    // && binds tighter than ||, so this is (legend enabled and strict) or bit 4; e.g. legend off,
    // strict, metadata bitField0 0x5 gives true through bit 4.
    return StyledRequestBuilder.isLegendEnabled(owner) && request.isStrict()
        || (FeatureFieldUtil.getLatLngMessage((StyleSegmentOrBuilder) request.getRawKey())
                    .bitField0
                & 4)
            != 0;
  }
}
