package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.Point;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

/**
 * accept does nothing and test rejects every item. ViewRenderer shares one instance as
 * DEFAULT_CALLBACK.
 */
final class NoOpConsumer implements PairVisitor<Overlay, Point> {
  @Override
  public final void accept(Overlay receiver, Point input) {}

  @Override
  public final boolean test(Overlay item) {
    return false;
  }
}
