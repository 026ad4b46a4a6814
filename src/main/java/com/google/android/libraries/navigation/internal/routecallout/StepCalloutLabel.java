/*
 * Builds the map overlay for one route step's callout: a turn icon, optional street text, or both,
 * placed at the step's position. The constructors store the step's overlay, its text and whether
 * unknown maneuvers should drop the icon. buildStyle reads those fields together with marker and
 * label styles from a LegendStyleFactory to choose the label order and the placement.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.StringUtil;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.mapstyle.PlacementPoint;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.route.RouteSegment;
import com.google.android.libraries.navigation.internal.featuremetadata.ProtoConverters;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

public class StepCalloutLabel extends LicensePlateLabel {

  private final RouteOverlay routeRef;
  private final String text;
  /**
   * When true, a step whose maneuver type is MANEUVER_UNKNOWN gets no icon; if it also has no
   * text, buildStyle returns null.
   */
  private final boolean hideUnknown;
  private final ConfigSource styleParams;

  /**
   * Returns null only when the step is hidden as unknown and has no text; otherwise returns an
   * Overlay, which is empty when a marker style is missing.
   */
  public Overlay buildStyle(LegendStyleFactory styles, boolean isCurrentHop) {
    final ViewState stepMarker = styles.calloutMarker(isCurrentHop);
    final ViewState addressMarker = styles.titleMarker(isCurrentHop);
    Overlay.Builder markerStyle = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.createBuilder();
    // If either marker style is null, nothing is set and the default overlay is built with no
    // labels or placement.
    if (stepMarker != null && addressMarker != null) {
      Label2.Builder step = (Label2.Builder) Label2.DEFAULT_INSTANCE.createBuilder();
      step.setIconId(styles.stepMarker(routeRef).getId());
      Label2 stepLabel = step.build();
      // The single-space spacer copies the callout label style when there is no text, and the
      // title label style when there is.
      Label2.Builder space =
          (StringUtil.isNullOrEmpty(text) ? styles.calloutLabel : styles.titleLabel).toBuilder();
      space.setText(" ");
      Label2 spaceLabel = space.build();

      Labels.Builder labels = stepMarker.labelsBuilder();
      boolean isUnknown = hideUnknown
          && routeRef.maneuverType == ManeuverType.MANEUVER_UNKNOWN;
      boolean isTextMatched = StringUtil.isNullOrEmpty(text);

      // Neither an icon nor text would be shown, so no overlay is produced.
      if (isUnknown && isTextMatched) {
        return null;
      }

      // An icon-only callout is padded on both sides: space, icon, space.
      if (isTextMatched) {
        labels.addLabel(spaceLabel).addLabel(stepLabel).addLabel(spaceLabel);
      } else {
        String street = ArrayUtils.requireNonNull(text);
        var text = addressMarker.labelBuilder();
        text.setText(street);
        // An unknown maneuver with text shows the street name alone; otherwise the order is icon,
        // space, street.
        if (isUnknown) {
          labels.addLabel(text);
        } else {
          labels.addLabel(stepLabel).addLabel(spaceLabel).addLabel(text);
        }
      }
      markerStyle.setLabels(labels.build());
      Placement.Builder marker = (Placement.Builder) Placement.DEFAULT_INSTANCE.createBuilder();
      PlacementPoint point = ProtoConverters.toPlacementPoint(routeRef.position);
      marker.setPoint(point);
      // The callout is always anchored with the first entry of the top anchor list.
      marker.setAnchor(CalloutAnchors.topAnchors.get(0));
      markerStyle.setPlacement(marker.build());
    }
    return markerStyle.build();
  }

  protected StepCalloutLabel(
      RouteSegment routeStyles,
      RouteOverlay routeRef,
      String text,
      ConfigSource styleParams) {
    // hideUnknown defaults to false, so unknown maneuvers still get the icon.
    this(routeStyles, routeRef, text, styleParams, false);
  }

  protected StepCalloutLabel(
      RouteSegment routeStyles,
      RouteOverlay routeOverlay,
      String text,
      ConfigSource styleParams,
      boolean hideUnknownRange) {
    // The parent receives the segment's metadata id along with the segment.
    super(routeStyles, routeStyles.metadata().id());
    routeRef = ArrayUtils.requireNonNull(routeOverlay);
    this.text = text;
    hideUnknown = hideUnknownRange;
    this.styleParams = styleParams;
  }
}
