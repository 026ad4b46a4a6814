package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

/**
 * Use this class to retrieve a {@link ViewBinder3} instance of a model-view from its
 * corresponding Android {@link View}.
 */
public final class BindingLookup<V extends ViewModel2> {

  /**
   * Retrieves the {@link ViewBinder3} associated with the given {@link View}.
   *
   * @param view The view to retrieve the binder of.
   * @return The tracked {@link ViewBinder3}, null if no holder was found for the view.
   */
  public static ViewBinder3<?> getBinder(View view) {
    // Null when no tracked holder exists; the binder itself may also be null if the holder never
    // got one.
    ViewHolder<?> holder = TrackedHolder.fromView(view);
    return holder == null ? null : holder.getBinder();
  }
}
