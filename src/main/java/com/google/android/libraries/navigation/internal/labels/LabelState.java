/*
 * Holds one snapshot of label placement inputs as public mutable fields: camera, surface size,
 * padding, scale, style, map type, sink, render context, viewport and frame handle.
 */
package com.google.android.libraries.navigation.internal.labels;

/** Tracks the current state of label placement. */
final class LabelState {
  public LabelSorter labelSink;
  public com.google.android.libraries.navigation.internal.overlay4.ShapeQuery renderContext;
  public com.google.android.libraries.navigation.internal.camera.CameraPosition camera;

  /**
   * Defaults to StyleState.DEFAULT and ROADMAP so a fresh state already has a usable style and map
   * type.
   */
  public com.google.android.libraries.navigation.internal.styling.StyleState style =
      com.google.android.libraries.navigation.internal.styling.StyleState.DEFAULT;

  public com.google.android.libraries.navigation.internal.style.CalloutAnchor mapType =
      com.google.android.libraries.navigation.internal.style.CalloutAnchor.ROADMAP;
  public int width;
  public int height;
  public int padding;
  public float scale;

  public boolean isDirty = false;

  public long timestamp = 0;

  public com.google.android.libraries.navigation.internal.camera7.ViewportBounds viewport;
  public com.google.android.libraries.navigation.internal.clearcut.ScopeHandle frameSpec;

  /** Copies every field except isDirty from other. */
  final void copyFrom(LabelState other) {
    // Assignments copy references only, so both states afterwards share the same camera, viewport
    // and other objects.
    camera = other.camera;
    width = other.width;
    viewport = other.viewport;
    height = other.height;
    padding = other.padding;
    scale = other.scale;
    style = other.style;
    mapType = other.mapType;
    labelSink = other.labelSink;
    renderContext = other.renderContext;
    timestamp = other.timestamp;
    frameSpec = other.frameSpec;
  }

}
