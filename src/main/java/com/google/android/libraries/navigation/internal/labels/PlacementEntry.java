/*
 * Immutable record tying a viewport to its label stage, the placement task working on it and a
 * completion callback, all fixed by the constructor.
 */
package com.google.android.libraries.navigation.internal.labels;

final class PlacementEntry {
  public final com.google.android.libraries.navigation.internal.camera7.Viewport viewport;
  public final LabelStage labelSink;
  public final LabelPlacementTask task;
  public final Runnable onDone;

  PlacementEntry(com.google.android.libraries.navigation.internal.camera7.Viewport viewport, LabelStage labelSink, LabelPlacementTask task, Runnable onDone) {
    this.viewport = viewport;
    this.labelSink = labelSink;
    this.task = task;
    this.onDone = onDone;
  }
}
