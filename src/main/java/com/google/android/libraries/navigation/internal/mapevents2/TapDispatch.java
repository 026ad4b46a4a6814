/*
 * Signals a tap to one callback: a(Object) casts its argument to TapCallback and calls onTap,
 * which takes no data, so the held TapMarker is not passed along.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.bl;

/** Notifies a tap callback. */
public final class TapDispatch implements bl {
  private TapMarker tap;

  @Override
  public final void a(Object obj) {
    MapEventDispatcher.TapCallback callback = (MapEventDispatcher.TapCallback) obj;
    callback.onTap();
  }

  public TapDispatch(TapMarker tap) {
    this.tap = tap;
  }
}
