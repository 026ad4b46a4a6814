/*
 * Produces the callout view state for a loaded bitmap: StyleCache creates one for each new callout
 * key, and each a() call asks the renderer from the owner's bitmapProvider for a view state
 * carrying that bitmap and integer.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.geo.mapcore.renderer.BitmapSource;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

final class CalloutStyleSupplier implements cg {
  private final StyleCache owner;

  private final BitmapSource layer;

  private final int zoom;

  private final ViewState createStyle() {
    return owner.bitmapProvider.a().withRenderable(layer, zoom, null);
  }

  @Override
  public final Object a() {
    return createStyle();
  }

  CalloutStyleSupplier(StyleCache owner, BitmapSource layer, int zoom) {
    this.owner = owner;
    this.layer = layer;
    this.zoom = zoom;
  }
}
