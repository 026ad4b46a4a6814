/*
 * Produces ViewState values from sizes, line definitions, bitmaps, cap styles or bitmap sources,
 * and most of these methods take or return a ViewState. setState applies one, and getStateAt looks
 * one up by animation time. Notifier listeners are added and removed in separate calls.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.renderer.BitmapSource;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.linestyle.TileInfo;

import java.util.List;

public interface Renderer {

  void setState(ViewState viewState);

  void addListener(Notifier listener);

  ViewState withSize(int top, int left, ViewState viewState);

  ViewState withItems(int top, List<LineDefinition> activeLineDefinitions);

  ViewState getStateAt(long lastAnimationTime);

  ViewState withBitmap(Bitmap bitmap);

  ViewStateProvider getProvider();

  ViewState withItemsReplaced(int length, List<LineDefinition> activeLineDefinitions);

  ViewState withOptions(CapStyle tagsFlow);

  PositionedOverlay getTileInfo(TileInfo tile);

  /**
   * Deprecated. withRenderable likewise takes an int and a ViewState, but takes a BitmapSource
   * where this takes a Bitmap.
   */
  @Deprecated
  ViewState withBitmapAt(Bitmap iconBitmap, int drawingRect, ViewState left);

  void removeListener(Notifier listener);

  ViewState withRenderable(BitmapSource anchorInfo, int position, ViewState drawingViewportRect);
}
