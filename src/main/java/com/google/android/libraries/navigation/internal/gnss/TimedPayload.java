/*
 * Mutable event holding a byte payload and a timestamp. toString prints only the timestamp, under
 * the key timeMs, and omits the payload.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.events.BaseEvent;

public final class TimedPayload extends BaseEvent {
  public byte[] payload;
  public long timestampMs;

  @Override
  public final String toString() {
    return al.a(this)
        .a("timeMs", this.timestampMs)
        .toString();
  }
}
