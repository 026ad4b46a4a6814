/*
 * Signals a clear to one callback: a(Object) casts its argument to ClearCallback and calls
 * onClear, which takes no data, so the held EmptyEvent is not passed along.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.bl;

/** Notifies a clear callback. */
public final class ClearDispatch implements bl {

  private EmptyEvent clear;

  public ClearDispatch(EmptyEvent clear) {
    this.clear = clear;
  }

  @Override
  public final void a(Object obj) {
    MapEventDispatcher.ClearCallback callback = (MapEventDispatcher.ClearCallback) obj;
    callback.onClear();
  }
}
