/*
 * Pairs a LabelStyle with an enabled flag in two public final fields. The constructor sets both
 * once, token first.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.labels.LabelStyle;

public final class AttachedToken {
  public final boolean enabled;
  public final LabelStyle token;

  public AttachedToken(LabelStyle token, boolean enabled) {
    this.token = token;
    this.enabled = enabled;
  }
}
