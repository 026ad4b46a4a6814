package com.google.android.libraries.navigation.internal.clicks;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewHolder;

/** Translates a view by a fraction of its height when the layout changes. */
final class LayoutTranslationListener implements View.OnLayoutChangeListener {
  @Override
  public final void onLayoutChange(
      View view, int left, int top, int right, int bottom, int l, int t, int r, int b) {
    Number ratio =
        ViewHolder.getHolder(view).getProperty(ClickDispatcher.translationYRatioKey);
    // Any Number subtype is accepted, since only its float value is used.
    float translationYRatio = (ratio != null) ? ratio.floatValue() : 0.0f;
    // A missing ratio leaves the view untranslated; e.g. a ratio of -0.5 on a 200 px tall view
    // gives a translation of -100 px.
    view.setTranslationY(translationYRatio * view.getMeasuredHeight());
  }
}
