/*
 * Looks up a ViewState by a long animation time and reports an int count.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface ViewStateProvider {
  ViewState getViewState(long lastAnimationTime);

  int getCount();
}
