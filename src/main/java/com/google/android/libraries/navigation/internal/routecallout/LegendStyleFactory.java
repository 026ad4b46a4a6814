/*
 * Base for legend style factories that turn route steps into renderer markers. The constructor
 * builds two default label styles once and keeps them for the factory's lifetime. Subclasses
 * supply stepMarker, calloutMarker and titleMarker, and they use createStepMarker, which renders a
 * maneuver icon to a bitmap and records the resulting marker in a lock-guarded list. clearMarkers
 * passes the two defaults and every recorded marker to the renderer's setState and empties the
 * list, so markers created after a clear are kept for the next one.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.StrokeParams;
import com.google.android.libraries.navigation.internal.linestyle.StyleDefinition;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;
import com.google.android.libraries.navigation.internal.linestyle.TextMetrics;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.picturedrawable.BitmapRenderer;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LegendStyleFactory {
  public final Renderer markerFactory;
  private final Resources resources;
  private final boolean darkMode;
  public final ViewState defaultCalloutMarker;
  public final ViewState defaultTitleMarker;

  /**
   * Builds a protobuf-lite style definition by writing fields straight into builder instances. It
   * creates one stroke with height 0 whose pattern carries a start offset and a label with
   * maxWidth 100 and spacing 16, then asks the renderer for a ViewState for that definition.
   */
  private static ViewState buildCalloutMarker(Renderer markerFactory) {
    StyleDefinition.Builder builder = (StyleDefinition.Builder) StyleDefinition.DEFAULT_INSTANCE.createBuilder();
    StrokeParams.Builder strokeParamsBuilder = (StrokeParams.Builder) StrokeParams.DEFAULT_INSTANCE.createBuilder();
    // Direct field writes need a builder that owns a mutable instance. The copy-on-write check
    // comes before every write group because build() on a builder can leave its instance
    // immutable.
    if (!strokeParamsBuilder.instance.isMutable()) strokeParamsBuilder.copyOnWriteInternal();
    StrokeParams strokeParams = (StrokeParams) strokeParamsBuilder.instance;
    // Setting a bit in bitField marks the matching field as present, so each value written here is
    // paired with its presence bit.
    strokeParams.bitField |= 0x1;
    strokeParams.heightPx = 0;
    StyleSheet.Builder patternBuilder = (StyleSheet.Builder) StyleSheet.DEFAULT_INSTANCE.createBuilder();
    if (!patternBuilder.instance.isMutable()) patternBuilder.copyOnWriteInternal();
    StyleSheet style = (StyleSheet) patternBuilder.instance;
    style.bitField |= 0x1;
    style.startOffset = -16777216;

    TextMetrics.Builder labelBuilder = (TextMetrics.Builder) TextMetrics.DEFAULT_INSTANCE.createBuilder();
    if (!labelBuilder.instance.isMutable()) labelBuilder.copyOnWriteInternal();
    TextMetrics label = (TextMetrics) labelBuilder.instance;
    label.bitField |= 0x4;
    label.maxWidth = 100;
    if (!labelBuilder.instance.isMutable()) labelBuilder.copyOnWriteInternal();
    label = (TextMetrics) labelBuilder.instance;
    label.bitField |= 0x1;
    label.spacing = 16;
    if (!patternBuilder.instance.isMutable()) patternBuilder.copyOnWriteInternal();
    style = (StyleSheet) patternBuilder.instance;
    // The label must be built before it is stored in the pattern. A null result is rejected with
    // NullPointerException, the same way generated setters reject null messages.
    label = (TextMetrics) labelBuilder.build();
    if (label == null) throw new NullPointerException();
    style.label = label;
    style.bitField |= 0x4;
    if (!strokeParamsBuilder.instance.isMutable()) strokeParamsBuilder.copyOnWriteInternal();
    strokeParams = (StrokeParams) strokeParamsBuilder.instance;
    style = (StyleSheet) patternBuilder.build();
    if (style == null) throw new NullPointerException();
    strokeParams.patternSpec = style;
    strokeParams.bitField |= 0x4;
    // The stroke builder is added only after its pattern spec is set, so the built definition
    // includes the finished pattern and label.
    StyleDefinition styleOverlay = (StyleDefinition) builder.addStrokeParams(strokeParamsBuilder).build();
    return markerFactory.getTileInfo(styleOverlay);
  }

  /**
   * Builds a definition with the same stroke, pattern and label values as buildCalloutMarker, step
   * for step. The renderer returns a separate ViewState for it.
   */
  private static ViewState buildTitleMarker(Renderer markerFactory) {
    StyleDefinition.Builder builder = (StyleDefinition.Builder) StyleDefinition.DEFAULT_INSTANCE.createBuilder();
    StrokeParams.Builder strokeParamsBuilder = (StrokeParams.Builder) StrokeParams.DEFAULT_INSTANCE.createBuilder();
    if (!strokeParamsBuilder.instance.isMutable()) strokeParamsBuilder.copyOnWriteInternal();
    StrokeParams strokeParams = (StrokeParams) strokeParamsBuilder.instance;
    strokeParams.bitField |= 0x1;
    strokeParams.heightPx = 0;
    StyleSheet.Builder patternBuilder = (StyleSheet.Builder) StyleSheet.DEFAULT_INSTANCE.createBuilder();
    if (!patternBuilder.instance.isMutable()) patternBuilder.copyOnWriteInternal();
    StyleSheet style = (StyleSheet) patternBuilder.instance;
    style.bitField |= 0x1;
    style.startOffset = -16777216;

    TextMetrics.Builder labelBuilder = (TextMetrics.Builder) TextMetrics.DEFAULT_INSTANCE.createBuilder();
    if (!labelBuilder.instance.isMutable()) labelBuilder.copyOnWriteInternal();
    TextMetrics label = (TextMetrics) labelBuilder.instance;
    label.bitField |= 0x4;
    label.maxWidth = 100;
    if (!labelBuilder.instance.isMutable()) labelBuilder.copyOnWriteInternal();
    label = (TextMetrics) labelBuilder.instance;
    label.bitField |= 0x1;
    label.spacing = 16;
    if (!patternBuilder.instance.isMutable()) patternBuilder.copyOnWriteInternal();
    style = (StyleSheet) patternBuilder.instance;
    label = (TextMetrics) labelBuilder.build();
    if (label == null) throw new NullPointerException();
    style.label = label;
    style.bitField |= 0x4;
    if (!strokeParamsBuilder.instance.isMutable()) strokeParamsBuilder.copyOnWriteInternal();
    strokeParams = (StrokeParams) strokeParamsBuilder.instance;
    style = (StyleSheet) patternBuilder.build();
    if (style == null) throw new NullPointerException();
    strokeParams.patternSpec = style;
    strokeParams.bitField |= 0x4;
    StyleDefinition styleOverlay = (StyleDefinition) builder.addStrokeParams(strokeParamsBuilder).build();
    return markerFactory.getTileInfo(styleOverlay);
  }

  /**
   * Markers made by createStepMarker that clearMarkers has not yet handed back. The list is
   * guarded by this object's monitor because markers may be created while a clear runs.
   */
  private final List<ViewState> pendingMarkers = new ArrayList<ViewState>();

  protected final ViewState createStepMarker(RouteOverlay step, int colorId) {
    // In dark mode the reversed drawable variant is loaded. Both variants receive the color
    // resolved from the given resource id.
    Drawable stepDrawable = darkMode ? ManeuverIcons.loadStepDrawableReversed(step, resources.getColor(colorId)) : ManeuverIcons.loadStepDrawable(step, resources.getColor(colorId));

    int stepMarkerWidthDp = 22;
    // Converts a 22 dp width to pixels using the screen density. For example, a density of 2.625
    // gives 57.75, which rounds to 58, and the bitmap is 58 by 58 pixels in ARGB_8888.
    int stepMarkerWidthPixels = Math.round(stepMarkerWidthDp * (resources.getDisplayMetrics()).density);
    Bitmap stepMarkerBitmap = BitmapRenderer.renderDrawable(stepDrawable, stepMarkerWidthPixels, stepMarkerWidthPixels, Bitmap.Config.ARGB_8888);
    ViewState markerState = markerFactory.withBitmap(stepMarkerBitmap);

    // The marker is recorded under the lock before it is returned, so a concurrent clearMarkers
    // either sees it or leaves it for the next clear.
    synchronized (this) {
      pendingMarkers.add(markerState);
      return markerState;
    }
  }

  public LegendStyleFactory(Renderer markerFactory, Resources resources, boolean darkMode) {
    this.markerFactory = markerFactory;
    this.resources = resources;
    this.darkMode = darkMode;
    // Both default markers are created once, here, and reused. clearMarkers always passes these
    // same two instances to setState.
    this.defaultCalloutMarker = buildCalloutMarker(markerFactory);
    this.defaultTitleMarker = buildTitleMarker(markerFactory);
  }

  public final void clearMarkers() {
    markerFactory.setState(defaultCalloutMarker);
    markerFactory.setState(defaultTitleMarker);

    Iterator<ViewState> iterator;
    // Takes a snapshot of the pending list and empties it while holding the lock. The renderer
    // calls below then run without holding the monitor, and markers added meanwhile are kept for
    // the next clear.
    synchronized (this) {
      iterator = ImmutableList.copyOf(pendingMarkers).iterator();
      pendingMarkers.clear();
    }
    // Each recorded marker is passed to setState exactly once, because the list was emptied when
    // the snapshot was taken.
    while (iterator.hasNext()) {
      ViewState viewState = iterator.next();
      markerFactory.setState(viewState);
    }
  }

  /**
   * Subclasses decide the color and style. DefaultLegendStyleFactory routes this through
   * createStepMarker so the marker is tracked.
   */
  public abstract ViewState stepMarker(RouteOverlay step);

  public abstract ViewState calloutMarker(boolean isSelected);

  public abstract ViewState titleMarker(boolean isSelected);
}
