/*
 * Diagnostics callback that writes the position state fixed at construction into a Status2
 * builder's positionState field and flags that field as set in bitField0.
 */
package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.navigation.internal.logs.proto.Status2;
import com.google.android.libraries.navigation.internal.metrics.recording.DiagnosticsCallback;

/**
 * Sets the position state for the {@link Status2} builder.
 */
final class PositionSetter implements DiagnosticsCallback {
  private final Status2.State state;

  PositionSetter(Status2.State state) {
    this.state = state;
  }

  @Override
  public final void onResult(Status2.Builder builder) {
    Status2.State state = this.state;
    // Copies a non-mutable message before writing, so messages already built stay unchanged.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Status2 status2 = (Status2) builder.instance;
    status2.positionState = state.value;
    status2.bitField0 |= 0x100000;
  }
}
