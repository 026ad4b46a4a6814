package com.google.android.libraries.navigation.internal.layout3;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.stylespec.StyleSpec;

/**
 * An object that handles layout changes.
 */
public interface LayoutChangeHandler extends StyleSpec {

  /**
   * Listener to be invoked on layout changes.
   */
  View.OnLayoutChangeListener getLayoutChangeListener();

  /**
   * Attaches the given view model and route segment to this handler; the interface doesn't say
   * whether either may be null.
   */
  void bind(ViewModel2 viewModel, RouteSegment2 routeSegment);
}
