package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.netstats.TransferInfo;
import com.google.android.libraries.navigation.internal.timing.Authenticator;

/**
 * Tracks statistics of network data transfers relative to a start value set by
 * {@code markStart()} and forwards them to a {@link NetworkStatsRecorder}.
 */
public final class TransferTracker {
  /** Tracking some statistics about network transfer */
  private final NetworkStatsSample stats = new NetworkStatsSample();
  private final NetworkStatsRecorder sink;
  private final Authenticator clock;
  private long startTime;
  /**
   * Delta is truncated to int, and startTime is cast to int before subtracting, so large start
   * values wrap.
   */
  private int delta;
  private long elapsed;
  private long lastTick;

  public TransferTracker(NetworkStatsRecorder sink, Authenticator clock) {
    this.sink = sink;
    this.clock = clock;
  }

  /** Forwards the given transfer info to the recorder. */
  public final void recordPayload(TransferInfo rsp) {
    sink.recordEvent(rsp);
  }

  final void recordChunk(int n, String type) {
    // Size counts relative to markStart; with a start of 100 and n of 350, delta is 250.
    delta = n - (int) startTime;
    stats.totalBytes += delta;
    clock.now();
    sink.recordRequestCount(delta);
  }

  /**
   * Records a response and, when it is valid, also counts it as a success. The delta is stored in
   * {@code rsp} when one is given.
   */
  public final void recordResponse(int n, boolean isValid, TransferInfo rsp) {
    delta = n - (int) startTime;
    clock.now();
    stats.totalBytes += delta;
    // Every response counts as a request; only valid ones add to the success totals.
    stats.requestCount++;
    sink.recordResponse(delta, isValid);
    if (isValid) {
      // The successful response's delta is added to successLatency, not a time from recordLatency.
      stats.successLatency += delta;
      stats.successCount++;
    }
    if (rsp != null) {
      rsp.responseDelta = delta;
    }
  }

  final void recordDuration(long duration) {
    // Adds to this tracker's totals only and is not forwarded to the sink, unlike recordLatency.
    elapsed = duration - startTime;
    stats.totalLatency += elapsed;
    clock.now();
  }

  public final void recordLatency(long l, TransferInfo rsp) {
    clock.now();
    elapsed = l - startTime;
    stats.totalLatency += elapsed;
    sink.recordLatency(elapsed);
    if (rsp != null) {
      // Elapsed is cast to int here, so spans beyond the int range wrap.
      rsp.latency = (int) elapsed;
    }
  }

  /**
   * Set this before the record methods; they all subtract startTime, which starts at 0.
   */
  public final void markStart(long t) {
    startTime = t;
    lastTick = clock.now();
  }
}
