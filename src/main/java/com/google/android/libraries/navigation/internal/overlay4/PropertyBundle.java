/*
 * Holds one required Rect2 and two optional ones. create passes the first one unwrapped, wraps the
 * second and third with as.b, and returns a LabelAttentionData.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.geometry.Rect2;

public abstract class PropertyBundle {
  public abstract Rect2 getFirst();

  public abstract as<Rect2> getSecond();

  public abstract as<Rect2> getThird();

  public static PropertyBundle create(Rect2 first, Rect2 second, Rect2 third) {
    return new LabelAttentionData(first, as.b(second), as.b(third));
  }
}
