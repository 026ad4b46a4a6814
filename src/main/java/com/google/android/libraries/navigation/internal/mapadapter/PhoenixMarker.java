package com.google.android.libraries.navigation.internal.mapadapter;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.camera.Marker2;
import com.google.android.libraries.navigation.internal.featuremetadata.RangeStyleFactory;
import com.google.android.libraries.navigation.internal.air.BugFixesModule;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.StrokeParams;
import com.google.android.libraries.navigation.internal.linestyle.StyleRule;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.placemark.Feature;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;
import com.google.android.libraries.navigation.internal.overlay4.PositionedOverlay;
import com.google.android.libraries.navigation.internal.overlay4.RendererController;
import com.google.android.libraries.navigation.internal.overlay4.Sink;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.util.Preconditions;
import com.google.android.libraries.navigation.internal.util.UiExecutors;

import java.util.concurrent.Executor;

/** Wraps a map marker and draws it. */
public class PhoenixMarker implements Sink {
  /** Set by {@link #loadIcon} once the overlay has been created; null otherwise. */
  public AnchorableOverlay overlay;

  private final Overlay.Builder request;

  private final RendererController phoenixMap;
  private final Marker2 marker;
  private final Executor uiExecutor;

  /** Creates a style rule whose stroke uses the highest priority. */
  private PositionedOverlay requestTile(int index) {
    // Built from default instances on every call, so each call yields a separate style rule.
    StyleRule.Builder style = (StyleRule.Builder) StyleRule.DEFAULT_INSTANCE.newBuilder();
    StrokeParams.StrokeParamsBuilder line =
        (StrokeParams.StrokeParamsBuilder) StrokeParams.DEFAULT_INSTANCE.newBuilder();
    line.setWidthPx(0);
    StyleSheet.StyleSheetBuilder stylesheet =
        (StyleSheet.StyleSheetBuilder) StyleSheet.DEFAULT_INSTANCE.newBuilder();
    // Maximum int priority, so this pattern's stroke outranks any other priority value.
    stylesheet.setPriority(Integer.MAX_VALUE);
    line.setPatternSpec((StyleSheet) stylesheet.build());
    return phoenixMap.getRenderer().createPositionedOverlay((StyleRule) style.setStrokeParams(line).build());
  }

  private ViewState toBitmapDescriptor(Bitmap bitmap) {
    // Fails fast on a null bitmap before the renderer is asked to build an icon.
    Preconditions.checkNotNull(bitmap, "bitmap");
    return phoenixMap.getRenderer().createIcon(bitmap);
  }

  /** Constructs a PhoenixMarker which wraps the given marker implementation object. */
  public PhoenixMarker(RendererController phoenixGoogleMap, Marker2 markerImpl) {
    // The public constructor always posts marker callbacks to the UI thread executor.
    this(phoenixGoogleMap, markerImpl, UiExecutors.uiThread());
  }

  private PhoenixMarker(
      RendererController phoenixGoogleMap, Marker2 markerImpl, Executor uiThreadExecutor) {
    phoenixMap = Preconditions.checkNotNull(phoenixGoogleMap, "phoenixGoogleMap");
    marker = Preconditions.checkNotNull(markerImpl, "markerImpl");
    uiExecutor = Preconditions.checkNotNull(uiThreadExecutor, "uiThreadExecutor");
    // No overlay exists until loadIcon succeeds; hasOverlay and the UI callbacks test this null.
    overlay = null;
    // One builder is reused for every overlay this marker creates. Its shared fields are set on
    // the first successful load.
    request = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.newBuilder();
  }

  /** Loads the icon and keeps the resulting overlay attached. */
  private void reloadIcon(int col, int row) {
    loadIcon(col, row);
  }

  /**
   * Loads the marker icon for the given column and row and creates an overlay showing it at the
   * marker position. Does nothing if an overlay already exists or no icon could be loaded.
   */
  public final void loadIcon(int col, int row) {
    // At most one overlay per marker. Callers must release the current one, as redraw does, before
    // a new icon can load.
    if (overlay != null) {
      return; // Already loaded.
    }
    Bitmap bitmap = marker.renderer.iconLoader.loadIcon(marker, col, row);
    // A null bitmap leaves the overlay null, so a later call can retry the load.
    if (bitmap == null) {
      return;
    }
    // The width is written only inside this block, so it tells whether the shared settings were
    // already applied.
    if (!request.hasWidth()) {
      // The shared request settings are filled in only once.
      Feature.FeatureBuilder metadata = (Feature.FeatureBuilder) Feature.DEFAULT_INSTANCE.newBuilder();
      metadata.setInjected(true);
      // The personal flag is added only when this fix is enabled. The builder is filled once, so
      // later changes to the flag do not reach it.
      if (BugFixesModule.isInfoWindowDrawOrderFixEnabled()) {
        metadata.setPersonal(true);
      }
      request.setPriority(requestTile(Integer.MAX_VALUE).getId()).setMaxZoom(Integer.MAX_VALUE);
      request.setWidth(3);
      request.setExtension(Extensions.METADATA_EXTENSION, (Feature) metadata.build());
      request.setExtension(Extensions.FLAG_EXTENSION, true);
    }
    Overlay.Builder builder = request;
    // The label index is the count of the icon descriptor, which is created anew for each load.
    int bitmapAsInt = toBitmapDescriptor(bitmap).getCount();
    builder.setStart((Labels) (ProtoMessage) ((Labels.Builder) Labels.DEFAULT_INSTANCE.newBuilder()).addLabel(((Label2.Builder) Label2.DEFAULT_INSTANCE.newBuilder()).setIndex(bitmapAsInt)).build());
    // Anchors at the top of the marker's current position. The position is read at load time, so a
    // later move needs redraw.
    request.setOrigin((Placement) ((Placement.PlacementBuilder) Placement.DEFAULT_INSTANCE.newBuilder()).setDetail(RangeStyleFactory.create(LatLng2.of(marker.getPosition().latitude, marker.getPosition().longitude))).setMode(Placement.Anchor.TOP).build());
    overlay = phoenixMap.getViewRenderer().createOverlay((Overlay) (ProtoMessage) request.build(), EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
    // Registers this marker as the overlay's sink, so onNext and onComplete get its events.
    overlay.addListener(this);
  }

  /** Releases any overlay from the scene. */
  private void releaseOverlay() {
    // Safe to call repeatedly; it does nothing when no overlay is held.
    if (overlay == null) {
      return;
    }
    phoenixMap.getViewRenderer().removeOverlay(overlay);
    overlay = null;
  }

  private void showMarker() {
    // Runs on the UI thread.
    uiExecutor.execute(() -> marker.renderer.show(marker));
  }

  private void refreshMarker() {
    // Runs on the UI thread.
    uiExecutor.execute(
        () -> {
          // Checked when the task runs on the UI thread, not when it is posted, because the
          // overlay may be released in between.
          if (overlay == null) {
            return;
          }
          marker.renderer.refresh(marker);
        });
  }

  @Override
  public final void onComplete(Object result) {
    // Overlay completion refreshes the marker on the UI thread.
    refreshMarker();
  }

  private void hideMarker() {
    // Runs on the UI thread.
    uiExecutor.execute(
        () -> {
          if (overlay == null) {
            return;
          }
          marker.renderer.hide(marker);
        });
  }

  @Override
  public final void onNext(Object result) {
    // Every onNext hides the marker. The result value is ignored.
    hideMarker();
  }

  // To be called by the Marker impl.
  public final void resetMarker() {
    // The overlay is released before the marker is shown again.
    releaseOverlay();
    showMarker();
  }

  // To be called by the Marker impl.
  public final void redraw(int col, int row) {
    releaseOverlay();
    // Releasing first clears the overlay, so loadIcon's already-loaded check does not skip the
    // reload.
    reloadIcon(col, row);
  }

  // To be called by the Marker impl.
  public final void detachOverlay() {
    // Detaching leaves the field set, so hasOverlay still returns true and loadIcon will not
    // create a second overlay.
    if (overlay != null) {
      phoenixMap.getViewRenderer().detach(overlay);
    }
  }

  /** Returns whether an overlay has been created. */
  final boolean hasOverlay() {
    return overlay != null;
  }
}
