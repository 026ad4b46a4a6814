package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.TilePair;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.VertexBuilder;
import com.google.android.libraries.geo.mapcore.renderer.DrawOrderable;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.style.PolylineSegment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache of polyline geometries grouped by key.
 */
public abstract class PolylineCache {

  public VertexBuilder overlay;

  /** Indicates whether {@link #start} has been called. */
  private boolean started;

  /** The key new entries are added under. */
  private PolylineSegment currentKey;

  /** Geometries grouped by key. */
  public final Map<PolylineSegment, List<Polyline>> segmentsByKey =
      new LinkedHashMap<>();

  public boolean dirty;

  /** The zoom level the current contents were last rebuilt for. */
  private float lastZoom;

  public final Surface2 renderer;

  PolylineCache(Surface2 renderer) {
    this.renderer = renderer;
  }

  final void setKey(PolylineSegment key) {
    currentKey = key;

    // Setting a key replaces any list already stored under it with an empty one.
    segmentsByKey.put(key, new ArrayList<>());
  }

  /**
   * Adds the geometry of {@code wrapper} to the entries of the current key.
   */
  final synchronized void addEntry(StyledSegment wrapper) {
    List<Polyline> keyed = segmentsByKey.get(currentKey);

    // Entries added while the current key has no list, including before any key is set, are
    // dropped.
    if (keyed != null) {
      keyed.add(wrapper.geometry);
      dirty = true;
    }
  }

  /** Clears the entries of the current key, or all entries if there is no key. */
  final synchronized void clearEntries() {
    if (currentKey != null) {
      List<Polyline> keyed = segmentsByKey.get(currentKey);
      if (keyed != null) {
        keyed.clear();
      }
    } else {
      segmentsByKey.clear();
    }
    dirty = true;
  }

  synchronized void refreshIfStarted() {
    if (started) {
      rebuild();
    }
  }

  /**
   * Called when the cache is started.
   */
  protected abstract void onActivate();

  /**
   * Rebuilds the cached data; called by {@link #refreshIfStarted()}.
   */
  abstract void rebuild();

  /**
   * Marks the cache as started, rebuilding first if it was already started.
   */
  final synchronized void start(DrawOrderable id) {
    // The rebuild runs only if start has already been called once; the first call just activates.
    refreshIfStarted();
    started = true;
    onActivate();
  }

  abstract void prepare();

  /**
   * Checks whether the cache has to be rebuilt for {@code viewport}, records the
   * zoom of a rebuild and then calls {@link #onFrame}.
   */
  public final synchronized void onUpdate(Viewport viewport, TilePair visibleRegion) {

    if (!started) {
      return;
    }

    // lastZoom changes only when a refresh is due and needsRebuild agrees, so a refused rebuild is
    // checked again on the next frame.
    if (visibleRegion != null && !segmentsByKey.isEmpty() && shouldRefresh(viewport)) {
      if (needsRebuild(viewport, visibleRegion)) {
        lastZoom = viewport.getZoom();
      }
    }

    // onFrame runs on every update once started, whether or not a rebuild happened.
    onFrame(viewport);
  }

  protected abstract void onFrame(Viewport viewport);

  protected abstract boolean needsRebuild(Viewport viewport, TilePair region);

  private static final float MIN_ZOOM = 18.f;

  private static final float MIN_ZOOM_WIDE = 6.f;
  private static final float MIN_ZOOM_NARROW = 9.f;
  private static final float zoomRangeWide = 12.f;
  private static final float zoomRangeNarrow = 9.f;

  private static final float maxScale = 1.0f;

  private static final float logScaleWide = (float) Math.log(2.0);
  private static final float logScaleNarrow = (float) Math.log(2.0);

  private static float clampZoom(float zoom, float minZoom, float maxZoom) {
    // The upper bound is always MIN_ZOOM, 18, whatever maxZoom is passed.
    return Math.min(Math.max(zoom, minZoom), MIN_ZOOM);
  }

  /**
   * With wide, zoom 18 gives exp(ln2 * (18 - 6) / 12) = 2; zoom 6 or below gives 1.
   */
  public static float zoomScale(float zoom, boolean wide) {
    float minZoom = wide ? MIN_ZOOM_WIDE : MIN_ZOOM_NARROW;

    // Now, clamp will clamp us to be a maximum of 18.
    float scaleFactor = clampZoom(zoom, minZoom, MIN_ZOOM);
    scaleFactor -= minZoom;

    scaleFactor /= wide ? zoomRangeWide : zoomRangeNarrow;

    float ex = (float)Math.exp((wide ? logScaleWide : logScaleNarrow) * scaleFactor);
    return ex * maxScale;
  }

  boolean shouldRefresh(Viewport viewport) {
    if (segmentsByKey.isEmpty()) {
      return false;
    }

    // dirty is read and cleared under the lock, so one change triggers only one refresh.
    synchronized(this) {
      if (dirty) {
        dirty = false;
        return true;
      }
    }

    float zoom = lastZoom;
    float newZoom = viewport.getZoom();

    // Refresh once the zoom differs by more than 25% from the last rebuild.
    float factor = 1.25f;
    // With lastZoom 0 any positive zoom triggers a refresh, because 0 * 1.25 is 0.
    if (newZoom > zoom * factor || newZoom < zoom / factor) {
      return true;
    }
    return false;
  }
}
