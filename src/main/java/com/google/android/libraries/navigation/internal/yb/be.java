package com.google.android.libraries.navigation.internal.yb;

/** Checks whether the tile with the given id is still the one shown. */
final class be implements com.google.android.libraries.navigation.internal.mk.a_2.c {
  private final az b;
  private final long a;

  be(az controller, long tileId) {
    this.b = controller;
    this.a = tileId;
  }

  @Override
  public final boolean a() {
    com.google.android.libraries.navigation.internal.wt.c currentTile = b.d;
    return currentTile != null && currentTile.b() == a;
  }
}
