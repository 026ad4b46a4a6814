/*
 * Layout listener that widens an ImageView's touch area by PADDING pixels on every side, using a
 * TouchDelegate set on its parent; the parent must be a View.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

final class et implements ViewTreeObserver.OnGlobalLayoutListener {

  // Extra touch area, in pixels, added on each side of the view.
  private static final int PADDING = 3;

  private final ImageView a;

  et(ImageView imageView) {
    this.a = imageView;
  }


  @Override
  public final void onGlobalLayout() {
    // Removed first so it runs only once. Example: a hit rect of (10, 10, 58, 58) becomes (7, 7,
    // 61, 61).
    a.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    View view = (View) a.getParent();
    Rect rect = new Rect();
    a.getHitRect(rect);
    rect.top -= PADDING;
    rect.left -= PADDING;
    rect.bottom += PADDING;
    rect.right += PADDING;
    // A View holds a single TouchDelegate, so this replaces any the parent already had.
    view.setTouchDelegate(new TouchDelegate(rect, a));
  }
}
