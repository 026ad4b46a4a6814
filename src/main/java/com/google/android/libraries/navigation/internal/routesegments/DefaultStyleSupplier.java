/*
 * Supplies the fallback callout view state that StyleCache uses while a callout bitmap has not
 * loaded yet.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.aim.a_2;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

final class DefaultStyleSupplier implements cg {
  private final a_2<Renderer> source;

  private final ViewState createDefaultStyle() {
    // The request holds one stroke entry of width 0, whose layer has an empty name and draw order
    // 0; source is read again on each call.
    return ((Renderer) source.a()).getTileInfo(StyleCache.buildRequest("", 0));
  }

  @Override
  public final Object a() {
    return createDefaultStyle();
  }

  DefaultStyleSupplier(a_2<Renderer> source) {
    this.source = source;
  }
}
