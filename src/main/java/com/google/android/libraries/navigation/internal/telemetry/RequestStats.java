package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.transfer.TransferStats;

/**
 * Interface that provides request statistics.
 */
public interface RequestStats extends TransferStats {
  /** Returns the total latency for successful requests. */
  long getSuccessLatency();

  /** Returns the number of successful requests. */
  long getSuccessCount();

  /** Returns the total number of requests, even if they failed. */
  long getRequestCount();
}
