/*
 * Carries one event to a result callback: a(Object) casts its argument to ResultCallback and calls
 * onResult with the event given at construction.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.bl;

/** Passes an event to a result callback. */
public final class ResultDispatch implements bl {
  private Event2 result;

  public ResultDispatch(Event2 event) {
    this.result = event;
  }

  @Override
  public final void a(Object obj) {
    Event2 val = this.result;
    MapEventDispatcher.ResultCallback callback = (MapEventDispatcher.ResultCallback) obj;
    callback.onResult(val);
  }
}
