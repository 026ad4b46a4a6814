package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.bl;

/** Passes a map type change to a type callback. */
public final class TypeDispatch implements bl {
  private MapTypeChange type;

  /**
   * Constructs a TypeDispatch with the specified type change.
   *
   * @param type MapTypeChange value
   */
  public TypeDispatch(MapTypeChange type) {
    this.type = type;
  }

  @Override
  public final void a(Object obj) {
    MapTypeChange localMapType = this.type;
    MapEventDispatcher.TypeCallback callback = (MapEventDispatcher.TypeCallback) obj;
    callback.onType(localMapType);
  }
}
