/*
 * A map view subclass whose size-change and measure callbacks both throw NoSuchMethodError, so any
 * layout pass that reaches this view fails at once.
 */
package com.google.android.libraries.navigation.internal.mapview;

import com.google.android.libraries.navigation.internal.views2.AbstractMapView;

public final class MapViewStub extends AbstractMapView {
   // Sizing is not supported by this view.
   @Override
   protected final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
      throw new NoSuchMethodError();
   }

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      throw new NoSuchMethodError();
   }
}
