/*
 * Level listener that ignores the key and hands the loaded level to onLevelChanged, which reloads
 * every key of that level under one timestamp.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.indoor2.b;

public final class ClearCallback implements LevelListener {
  private IndoorMapController controller;

  public ClearCallback(IndoorMapController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object key, Object level) {
    this.controller.onLevelChanged(
        (b) level);
  }
}
