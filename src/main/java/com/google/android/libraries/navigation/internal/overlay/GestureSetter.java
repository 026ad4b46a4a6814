/*
 * Diagnostics callback that writes the fixed reason MOVED_WITHOUT_GESTURE into a Status2 builder's
 * message and flags that field as set.
 */
package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.navigation.internal.logs.proto.Status2;
import com.google.android.libraries.navigation.internal.metrics.recording.DiagnosticsCallback;

/**
 * Sets the reason of the {@link Status2} builder to a move without gesture.
 */
final class GestureSetter implements DiagnosticsCallback {
  GestureSetter() {}
  @Override
  public final void onResult(Status2.Builder builder) {
    Status2.Reason training = Status2.Reason.MOVED_WITHOUT_GESTURE;
    // Copies a non-mutable message first so messages already built stay unchanged.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Status2 status2 = (Status2) builder.instance;
    status2.reason = training.value;
    status2.bitField0 |= 0x8000000;
  }
}
