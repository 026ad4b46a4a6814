/*
 * Adapts a Level2 to the LevelInfo interface: each getter reads straight from the wrapped level,
 * giving its id as the value, its name, and its short name as the label.
 */
package com.google.android.libraries.navigation.internal.mapadapter;

import com.google.android.libraries.navigation.internal.camera.LevelInfo;
import com.google.android.libraries.navigation.internal.indoor2.Level2;
import com.google.android.libraries.navigation.internal.util.Preconditions;

/** Wraps a Phoenix indoor level as a {@link LevelInfo}. */
public final class IndoorLevel implements LevelInfo {
  private final Level2 source;

  @Override
  public final Object getValue() {
    return source.getId();
  }

  @Override
  public final String getName() {
    return source.name;
  }

  @Override
  public final String getLabel() {
    return source.shortName;
  }

  public IndoorLevel(Level2 phoenixIndoorLevel) {
    // Rejects a null level here, so the getters never have to check for one.
    source = Preconditions.checkNotNull(phoenixIndoorLevel, "phoenixIndoorLevel");
  }
}
