/*
 * Holds a mute mode, the list of available modes and a state listener. The full constructor passes
 * each value through av.a, while the no-argument constructor leaves all three null.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.Arrays;

/** Immutable mute settings: the current mode, the available modes and the change listener. */
public class MuteConfig {
  public final com.google.android.libraries.navigation.internal.vj.i mode;
  public final com.google.android.libraries.navigation.internal.vj.i[] modes;
  public final TriStateMuteView.StateListener callback;

  public MuteConfig() {
    this.mode = null;
    this.modes = null;
    this.callback = null;
  }

  public MuteConfig(
      com.google.android.libraries.navigation.internal.vj.i mode,
      com.google.android.libraries.navigation.internal.vj.i[] modes,
      TriStateMuteView.StateListener callback) {
    this.mode = av.a(mode);
    this.modes = av.a(modes);
    this.callback = av.a(callback);
  }

  @Override
  public int hashCode() {
    // Hashes the modes array by content, matching Arrays.equals in equals, so configs with equal
    // but distinct arrays hash alike.
    return Arrays.hashCode(new Object[] { this.mode, Integer.valueOf(Arrays.hashCode(this.modes)), this.callback });
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MuteConfig)) {
      return false;
    }
    MuteConfig otherConfig = (MuteConfig) obj;
    // The mode is compared by identity, the callback with equals called on this config's callback,
    // and the modes element by element.
    return this.mode == otherConfig.mode && this.callback.equals(otherConfig.callback)
        && Arrays.equals(this.modes, otherConfig.modes);
  }
}
