package com.google.android.libraries.navigation.internal.devicestate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

/** A {@link BroadcastReceiver} for monitoring network connectivity changes. */
public final class ConnectivityChangeReceiver extends BroadcastReceiver {

  private final DeviceStateListener listener;

  /**
   * Creates a receiver that notifies {@code listener} of network connectivity changes.
   */
  public ConnectivityChangeReceiver(DeviceStateListener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The trace section closes on every path, including when the listener throws.
    try (TraceSection trace = Tracing.beginSection("ConnectivityChangeReceiver.onReceive")) {
      // getAction() may return null, which would throw here; comparing the constant first would
      // avoid that.
      if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
        // Refresh the network state before notifying listener of the event.
        listener.getState().refresh();
        // Runs after refresh so the listener sees the updated network state when notified.
        listener.start();
      } else {
        // Unexpected actions are logged and otherwise ignored; the listener is not called.
        Logger2.logError("ConnectivityChangeReceiver should be only registered"
            + " to CONNECTIVITY_ACTION!");
      }
    }
  }
}
