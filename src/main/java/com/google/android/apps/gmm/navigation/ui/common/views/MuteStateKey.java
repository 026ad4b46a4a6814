/*
 * Pairs a mute mode with three texts, but hashing and equality use only the mode, primary and
 * secondary. Two keys that differ only in tertiary are therefore equal and collapse to one entry
 * in a hash set or map.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.resources2.r;

import java.util.Arrays;

/** Key for a mute mode and its texts; equality ignores the tertiary text. */
public final class MuteStateKey {
  public final com.google.android.libraries.navigation.internal.vj.i mode;
  public final r primary;
  public final r secondary;
  public final r tertiary;

  public MuteStateKey(com.google.android.libraries.navigation.internal.vj.i mode, r primary,
      r secondary, r tertiary) {
    this.mode = av.a(mode);
    this.primary = av.a(primary);
    this.secondary = av.a(secondary);
    this.tertiary = av.a(tertiary);
  }

  @Override
  public final int hashCode() {
    // Tertiary is left out to stay consistent with equals, and both methods must change together.
    return Arrays.hashCode(new Object[] { mode, primary, secondary });
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MuteStateKey)) {
      return false;
    }
    MuteStateKey otherKey = (MuteStateKey) obj;
    // The mode is compared by reference, the texts with equals.
    return mode == otherKey.mode && primary.equals(otherKey.primary)
        && secondary.equals(otherKey.secondary);
  }
}
