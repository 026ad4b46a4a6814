/*
 * Records network traffic metrics into a MetricRecorder and keeps running totals of traffic. The
 * request, response, latency and sample methods each resolve named counters or distributions and
 * record byte counts, latencies and receive rates. recordSample also adds each sample into
 * currentSample under the object lock, which is what the synchronized getters read. Between
 * resume() and pause() the collector is in a collecting period: sample and response calls add to
 * per-session counters, and pause() reports those counters as per-session totals and per-second
 * rates, then stops. The constructor and registerLifecycle run inside trace sections.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.clearcut.CounterHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.events.Event;
import com.google.android.libraries.navigation.internal.metrics.MessageMetrics;
import com.google.android.libraries.navigation.internal.metrics.MetricTypes;
import com.google.android.libraries.navigation.internal.metrics.PlatformInfrastructureMetrics;
import com.google.android.libraries.navigation.internal.proto.Message2;
import com.google.android.libraries.navigation.internal.metrics.recording.AccountDataListener;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.concurrent.TimeUnit;

public final class NetworkStatsCollector implements NetworkStatsRecorder {

    /**
     * Totals accumulated from every recorded sample.
     */
    private final NetworkStatsSample currentSample;

    /**
     * Used only as a time source through nowMillis(), to time a collecting period in resume() and
     * pause().
     */
    private final Authenticator clock;

    private final MetricRecorder metrics;

    /**
     * True between resume() and the next pause(). It decides whether sample and response calls
     * update the per-session counters.
     */
    private boolean collecting = false;

    /**
     * Set by resume(); pause() subtracts it from the current time to get the period length.
     */
    private long startTimeMillis;

    /**
     * Counts recordSample calls during a collecting period and is reported as
     * networkHttpPerSession.
     */
    private long sampleCount;

    /**
     * Counts recordResponse calls during a collecting period and is reported as
     * networkProtosPerSession.
     */
    private long errorCount;

    private long bytesSent;

    private long bytesReceived;

    /**
     * Turns the received bytes over a nanosecond interval into bytes per second. For example, 500
     * bytes over 250,000,000 ns gives 500 * 1,000,000,000 / 250,000,000 = 2,000. The only caller
     * checks that end is after start, so the divisor is positive.
     */
    private static long computeRate(NetworkStatsSample sample, long start, long end) {
        long elapsedNanos = end - start;
        return sample.receivedBytes * TimeUnit.SECONDS.toNanos(1) / elapsedNanos;
    }

    @Override
    public final synchronized long getSentBytes() {
        // Like the other getters, it reads under the same lock that recordSample uses while
        // accumulating, so it never sees a sample half added.
        return currentSample.sentBytes;
    }

    @Override
    public final synchronized long getReceivedBytes() {
        return currentSample.receivedBytes;
    }

    @Override
    public final synchronized long getSuccessLatency() {
        return currentSample.successLatency;
    }

    @Override
    public final synchronized long getSuccessCount() {
        return currentSample.successCount;
    }

    @Override
    public final synchronized long getRequestCount() {
        return currentSample.requestCount;
    }

    NetworkStatsCollector(Authenticator clock, MetricRecorder logger,
                          AccountDataListener metrics) {


        // The try/finally always closes the trace section. If the body threw, a failure from close
        // is attached to the original throwable as suppressed, so the original still propagates.
        TraceSection traceSection =
                Tracing.beginSection("createNetworkStatsLogger");
        Throwable traceThrowable = null;
        try {
            currentSample = new NetworkStatsSample();
            this.clock = clock;
            this.metrics = logger;
        } catch (Throwable throwable) {
            traceThrowable = throwable;
            throw throwable;
        } finally {
            if (traceSection != null) {
                if (traceThrowable != null) {
                    try {
                        traceSection.close();
                    } catch (Throwable throwable) {
                        SuppressedThrowables.addSuppressed(traceThrowable, throwable);
                    }
                } else {
                    traceSection.close();
                }
            }
        }
    }

    /**
     * Registers lifecycle callbacks that hold this collector. The factory calls this right after
     * construction, before handing the collector out.
     */
    final void registerLifecycle(Application application) {
        TraceSection traceSection =
                Tracing.beginSection("initNetworkStatsLogger");

        Throwable traceThrowable = null;
        try {
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        } catch (Throwable throwable) {
            traceThrowable = throwable;
            throw throwable;
        } finally {
            if (traceSection != null) {
                if (traceThrowable != null) {
                    try {
                        traceSection.close();
                    } catch (Throwable throwable) {
                        SuppressedThrowables.addSuppressed(traceThrowable, throwable);
                    }
                } else {
                    traceSection.close();
                }
            }
        }
    }

    /**
     * Resolves the all-messages counter and calls reset on it, adds the size to the all-bytes
     * counter, and records the size in the proto-bytes distribution. The compressed-message
     * counters are touched only when isComplete is true.
     */
    @Override
    public final void recordResponse(int bytes, boolean isComplete) {
        ((CounterHandle)
                metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmAllMessages))
                .reset();
        ((CounterHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmAllBytes))
                .add(bytes);
        ((LongMetricHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentProtoBytes))
                .record(bytes);
        if (isComplete) {
            ((CounterHandle)
                    metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmCompressedMessages))
                    .reset();
            ((CounterHandle)
                    metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmCompressedBytes))
                    .add(bytes);
        }
        // This is the only place errorCount grows, so it ends up counting responses recorded
        // during the period.
        if (collecting) {
            errorCount++;
        }
    }

    /**
     * Updates the version-header counters and also the same all-messages and all-bytes counters
     * that recordResponse uses, so those two counters combine both kinds of traffic. Per-session
     * counters are not touched here.
     */
    @Override
    public final void recordRequestCount(int bytes) {
        ((CounterHandle)
                metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmVersionHeaderMessages))
                .reset();
        ((CounterHandle)
                metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmVersionHeaderBytes))
                .add(bytes);
        ((CounterHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmAllMessages))
                .reset();
        ((CounterHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentGmmAllBytes))
                .add(bytes);
    }

    /**
     * Does nothing; events do not affect any metric or total.
     */
    @Override
    public final void recordEvent(Event event) {
    }

    /**
     * Does nothing; the running totals and per-session counters keep their values.
     */
    public final synchronized void reset() {
    }

    /**
     * Records latency, received bytes and sent bytes for the sample's message class. Each lookup
     * can return null for a class that has no such metric, and that metric is then skipped while
     * the others are still recorded.
     */
    private final void recordTypedStats(NetworkStatsSample sample, long startTimeMs,
                                        long endTimeMs, Class<? extends Message2> methodKey) {
        MetricTypes.SessionProvider latencyMetric = MessageMetrics.latencyProviderFor(methodKey);
        if (latencyMetric != null) {
            ((LongMetricHandle) metrics.resolveCounter(latencyMetric))
                    .record(TimeUnit.NANOSECONDS.toMillis(endTimeMs - startTimeMs));
        }
        MetricTypes.SessionProvider receivedMetric =
                MessageMetrics.receivedBytesProviderFor(methodKey);
        if (receivedMetric != null) {
            ((LongMetricHandle) metrics.resolveCounter(receivedMetric))
                    .record(sample.receivedBytes);
        }
        MetricTypes.SessionProvider sentMetric =
                MessageMetrics.sentBytesProviderFor(methodKey);
        if (sentMetric != null) {
            ((LongMetricHandle) metrics.resolveCounter(sentMetric))
                    .record(sample.sentBytes);
        }
    }

    @Override
    public final void recordSample(NetworkStatsSample sample, long startTimeMs,
                                   long endTimeMs, long lastProgressMs, Class<? extends Message2> methodKey) {
        synchronized (this) {
            // Only the accumulation needs the lock; metric recording below runs outside it so
            // other threads reading totals are not held up.
            currentSample.accumulate(sample);
        }
        recordSampleStats(sample, startTimeMs, endTimeMs, lastProgressMs);
        // A null message class skips only the per-type metrics; the general sample metrics are
        // still recorded.
        if (methodKey != null) {
            recordTypedStats(sample, startTimeMs, endTimeMs, methodKey);
        }
    }

    /**
     * Records the general latency, HTTP sent and received byte metrics for one sample, and the
     * receive rate when there is a valid progress time.
     */
    private final void recordSampleStats(NetworkStatsSample sample, long startTimeMs,
                                         long endTimeMs, long lastProgressMs) {
        ((LongMetricHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkLatency))
                .record(TimeUnit.NANOSECONDS.toMillis(endTimeMs - startTimeMs));
        ((LongMetricHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentHttpBytes))
                .record(sample.sentBytes);
        ((LongMetricHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkReceivedHttpBytes))
                .record(sample.receivedBytes);
        // The rate is recorded only when progress came after the start. This keeps the elapsed
        // time positive, so computeRate never divides by zero or gives a negative rate.
        if (lastProgressMs > startTimeMs) {
            ((LongMetricHandle)
                    metrics.resolveCounter(PlatformInfrastructureMetrics.networkReceivedBytesPerSecond))
                    .record(computeRate(sample, startTimeMs, lastProgressMs));
        }
        // Per-session counters grow only during a collecting period; samples outside one count
        // only toward currentSample and the metrics.
        if (collecting) {
            bytesReceived += sample.receivedBytes;
            bytesSent += sample.sentBytes;
            sampleCount++;
        }
    }

    @Override
    public final void recordLatency(long latencyMs) {
        ((LongMetricHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkReceivedProtoBytes))
                .record(latencyMs);
    }

    final void pause() {
        // Acts only when a period is running, so a repeated pause() reports nothing twice. The
        // flag is cleared before reporting.
        if (collecting) {
            collecting = false;
            long elapsedMillis = clock.nowMillis() - startTimeMillis;
            // The elapsed time is cut down to whole seconds. For example, 90,500 ms becomes 90 s,
            // and 180,000 received bytes then report a rate of 2,000 bytes per second.
            long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
            // A period shorter than one second reports no per-session metrics at all, because the
            // per-second rates would divide by zero.
            if (elapsedSeconds > 0) {
                ((LongMetricHandle)
                        metrics.resolveCounter(PlatformInfrastructureMetrics.networkReceivedBytesPerSession))
                        .record(bytesReceived);
                ((LongMetricHandle)
                        metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentBytesPerSession))
                        .record(bytesSent);
                ((LongMetricHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkProtosPerSession))
                        .record(errorCount);
                ((LongMetricHandle) metrics.resolveCounter(PlatformInfrastructureMetrics.networkHttpPerSession))
                        .record(sampleCount);
                ((LongMetricHandle)
                        metrics.resolveCounter(PlatformInfrastructureMetrics.networkReceivedBytesPerSecondDuringSession))
                        .record(bytesReceived / elapsedSeconds);
                ((LongMetricHandle)
                        metrics.resolveCounter(PlatformInfrastructureMetrics.networkSentBytesPerSecondDuringSession))
                        .record(bytesSent / elapsedSeconds);
            }
        }
    }

    final void resume() {
        // Acts only when no period is running, so a repeated resume() does not restart the clock
        // or clear counters that are already in use.
        if (!collecting) {
            collecting = true;
            startTimeMillis = clock.nowMillis();
            sampleCount = 0;
            errorCount = 0;
            bytesSent = 0;
            bytesReceived = 0;
        }
    }

}
