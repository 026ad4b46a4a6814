package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

import com.google.android.libraries.navigation.internal.animation.AnimationComposition;

/**
 * A collection of resources that are loaded in a particular way to achieve a particular view
 * target.
 */
public interface ResourceSource {

  /** The layer to display for this {@link ResourceSource}. */
  AnimationComposition getLayer();

  /**
   * Returns a key for the content chosen for this context; applySource compares it to skip
   * reloads.
   */
  String getContentFor(Context context);

  /**
   * Load the resources represented by this {@link ResourceSource} based on the given {@code
   * context}, and trigger the {@code callback} when the state of the source changes.
   *
   * @param callback the callback to trigger after the resource has been loaded
   * @param context the context to use to load this {@link ResourceSource}
   */
  void load(Runnable callback, Context context);

  /** Returns the {@link ResourceState state} of this resource. */
  int getState();

  /** The text contents backing this {@link ResourceSource}. */
  String getContent();

  /** Returns {@code true} if this {@link ResourceSource} has been {@link #load loaded}. */
  boolean isLoaded();

  /** States of a {@link ResourceSource}. */
  final class ResourceState {
    /**
     * State codes returned by getState; onStateChanged switches on them.
     */
    public static final int LOADING = 1;
    public static final int READY = 2;
    public static final int FAILED = 3;
    private static final int[] ALL = values();

    private static int[] values() {
      return new int[] {LOADING, READY, FAILED};
    }
  }
}
