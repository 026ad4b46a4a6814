/*
 * Accepts an int exactly when StateProto.State.forNumber maps it to a constant, through one shared
 * instance with a private constructor.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class PlaybackStateValidator implements bb {
  public static final bb INSTANCE = new PlaybackStateValidator();
  private PlaybackStateValidator() {
  }
  @Override
  public final boolean a(int number) {
    return StateProto.State.forNumber(number) != null;
  }
}
