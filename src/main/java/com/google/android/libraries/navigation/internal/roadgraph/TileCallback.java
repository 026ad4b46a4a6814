package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.style.TileUnit;

/** Callback that consumes a tile. */
public interface TileCallback {

  /** Consume a tile unit. */
  public void onResult(TileUnit tileUnit);
}
