/*
 * Immutable pair of a token and its timestamp, kept by at as its current record.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.ahb.r;

final class av {
  public final r a;
  public final long b;

  av(r historyToken, long timestamp) {
    this.a = historyToken;
    this.b = timestamp;
  }
}
