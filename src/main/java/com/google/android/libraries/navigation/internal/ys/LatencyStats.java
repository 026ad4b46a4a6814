/*
 * Accumulates per-frame timings and exports them as a ReportDetails proto. record() is called once
 * per frame. It adds to the frame and jank counts and totals, a millisecond latency histogram over
 * LATENCY_BOUNDS and, when an expected start is given, an overrun histogram over OVERRUN_BOUNDS.
 * toProto() reads the accumulated state and clears nothing, so repeated calls report cumulative
 * values since construction.
 */
package com.google.android.libraries.navigation.internal.ys;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.qh.Authenticator;

/**
 * Latency statistics.
 */
public final class LatencyStats {

    private static final c logger =
            c.a("com/google/android/libraries/navigation/internal/ys/k");

    /**
     * Lower edges of the 28 latency buckets in milliseconds. The last bucket, 1000, also takes
     * every larger latency.
     */
    private static final int[] LATENCY_BOUNDS = {
            0, 4, 8, 10, 12, 14, 16, 18, 20, 25, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200, 300, 400,
            500, 600, 700, 800, 900, 1000};

    /**
     * Lower edges of the 52 overrun buckets in milliseconds. Index 0 starts at Integer.MIN_VALUE,
     * so anything below -200 still has a bucket.
     */
    private static final int[] OVERRUN_BOUNDS = {
            Integer.MIN_VALUE, -200, -150, -100, -90, -80, -70, -60, -50, -40, -30, -25, -20, -18,
            -16, -14, -12, -10, -8, -6, -4, -2, 0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 25, 30, 40, 50,
            60, 70, 80, 90, 100, 150, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

    public int maxLatency;
    public int samples;
    public int latencyTotal;
    private final int[] latencyBuckets = new int[LATENCY_BOUNDS.length];
    public int frames;

    public int jankLatencyTotal;
    private final int[] overrunBuckets = new int[OVERRUN_BOUNDS.length];
    /**
     * Integer.MIN_VALUE marks that no overrun has been recorded, and toProto then omits the
     * overrun and severe-jank fields.
     */
    private int maxOverrun = Integer.MIN_VALUE;
    public int jankFrames;
    private int severeJankFrames;
    private int severeJankLatencyTotal;
    /**
     * Clock reading taken at construction. toProto measures elapsed time from it.
     */
    private final long startTime;
    private final Authenticator clock;

    /**
     * Maps non-negative milliseconds to a LATENCY_BOUNDS index using integer division per range.
     * Example: 14 gives 14/2-2=5 (bound 14), 25 gives 4+5=9 (bound 25), 350 gives 17+3=20 (bound
     * 300), and above 1000 gives 27.
     */
    private static int latencyBucket(int millis) {
        if (millis <= 20) {
            if (millis >= 8) {
                return millis / 2 - 2;
            }
            return millis / 4;
        } else if (millis <= 30) {
            return 4 + millis / 5;
        } else if (millis <= 100) {
            return 7 + millis / 10;
        } else if (millis <= 200) {
            return 15 + millis / 50;
        } else if (millis <= 1000) {
            return 17 + millis / 100;
        } else {
            return 27;
        }
    }

    /**
     * Maps signed overrun milliseconds to an OVERRUN_BOUNDS index. Java division truncates toward
     * zero, and the offsets are chosen around that. Example: -1 gives 12+19/2=21 (bound -2), 0
     * gives 22 (bound 0), 45 gives 34+1=35 (bound 40), 300 gives 43+1=44 (bound 300).
     */
    private static int overrunBucket(int millis) {
        if (millis < 20) {
            if (millis >= -20) {
                return 12 + (millis + 20) / 2;
            } else if (millis >= -30) {
                return 10 + (millis + 30) / 5;
            } else if (millis >= -100) {
                return 3 + (millis + 100) / 10;
            } else if (millis >= -200) {
                return 1 + (millis + 200) / 50;
            } else {
                return 0;
            }
        } else if (millis < 30) {
            return 32 + (millis - 20) / 5;
        } else if (millis < 100) {
            return 34 + (millis - 30) / 10;
        } else if (millis < 200) {
            return 41 + (millis - 50) / 100;
        } else if (millis < 1000) {
            return 43 + (millis - 200) / 100;
        } else {
            return OVERRUN_BOUNDS.length - 1;
        }
    }

    /**
     * Each field is written after the same builder.b_4.B()/r() check, and each write sets its own
     * presence bit in bitField.
     */
    final PrimesProto.ReportDetails toProto() {
        // The +1 makes a report taken right after construction show at least 1. The long
        // difference is truncated to int.
        int elapsed = (int) (clock.now() - this.startTime) + 1;
        PrimesProto.ReportDetails.Builder builder = PrimesProto.ReportDetails.DEFAULT_INSTANCE.q();
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.ReportDetails details = (PrimesProto.ReportDetails) builder.b_4;
        details.bitField |= 0x10;
        details.elapsed = elapsed;
        int jankFrames = this.jankFrames;
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.ReportDetails details1 = (PrimesProto.ReportDetails) builder.b_4;
        details1.bitField |= 1;
        details1.jankFrames = jankFrames;
        int frames = this.frames;
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.ReportDetails details2 = (PrimesProto.ReportDetails) builder.b_4;
        details2.bitField |= 2;
        details2.frames = frames;
        int samples = this.samples;
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.ReportDetails details3 = (PrimesProto.ReportDetails) builder.b_4;
        details3.bitField |= 4;
        details3.samples = samples;
        int jankLatencyTotal = this.jankLatencyTotal;
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.ReportDetails details4 = (PrimesProto.ReportDetails) builder.b_4;
        details4.bitField |= 0x20;
        details4.jankLatencyTotal = jankLatencyTotal;
        int latencyTotal = this.latencyTotal;
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.ReportDetails details5 = (PrimesProto.ReportDetails) builder.b_4;
        details5.bitField |= 0x40;
        details5.latencyTotal = latencyTotal;
        int maxLatency = this.maxLatency;
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.ReportDetails details6 = (PrimesProto.ReportDetails) builder.b_4;
        details6.bitField |= 8;
        details6.maxLatency = maxLatency;
        int maxOverrun = this.maxOverrun;
        // The overrun histogram and the severe-jank fields go out together, and only once an
        // overrun has been recorded.
        if (maxOverrun != Integer.MIN_VALUE) {
            PrimesProto.IntLists overrunHistogram = buildBuckets(OVERRUN_BOUNDS, overrunBuckets, maxOverrun);
            if (!builder.b_4.B()) {
                builder.r();
            }
            PrimesProto.ReportDetails details7 = (PrimesProto.ReportDetails) builder.b_4;
            if (overrunHistogram == null) {
                throw new NullPointerException();
            }
            details7.overrunHistogram = overrunHistogram;
            details7.bitField |= 0x800;
            int severeJankFrames = this.severeJankFrames;
            if (!builder.b_4.B()) {
                builder.r();
            }
            PrimesProto.ReportDetails details8 = (PrimesProto.ReportDetails) builder.b_4;
            details8.bitField |= 0x200;
            details8.severeJankFrames = severeJankFrames;
            int severeJankLatencyTotal = this.severeJankLatencyTotal;
            if (!builder.b_4.B()) {
                builder.r();
            }
            PrimesProto.ReportDetails details9 = (PrimesProto.ReportDetails) builder.b_4;
            details9.bitField |= 0x400;
            details9.severeJankLatencyTotal = severeJankLatencyTotal;
        }
        // One Counters entry for each non-empty latency bucket. countC holds the lower bound and
        // countD the next bound minus one. Example: bucket 5 reports 14 to 15. The 1000 bucket has
        // no next bound, so it gets no countD.
        for (int i = 0; i < LATENCY_BOUNDS.length; i++) {
            if (this.latencyBuckets[i] > 0) {
                PrimesProto.Counters.Builder counterBuilder = PrimesProto.Counters.DEFAULT_INSTANCE.q();
                int count = this.latencyBuckets[i];
                if (!counterBuilder.b_4.B()) {
                    counterBuilder.r();
                }
                PrimesProto.Counters counters = (PrimesProto.Counters) counterBuilder.b_4;
                counters.countA |= 1;
                counters.countB = count;
                int bound = LATENCY_BOUNDS[i];
                if (!counterBuilder.b_4.B()) {
                    counterBuilder.r();
                }
                PrimesProto.Counters counters1 = (PrimesProto.Counters) counterBuilder.b_4;
                counters1.countA |= 2;
                counters1.countC = bound;
                int next = i + 1;
                if (next < LATENCY_BOUNDS.length) {
                    int upper = LATENCY_BOUNDS[next] - 1;
                    if (!counterBuilder.b_4.B()) {
                        counterBuilder.r();
                    }
                    PrimesProto.Counters counters2 = (PrimesProto.Counters) counterBuilder.b_4;
                    counters2.countA |= 4;
                    counters2.countD = upper;
                }
                builder.addCounters(counterBuilder);
            }
        }
        return (PrimesProto.ReportDetails) ((ar) builder.p());
    }

    /**
     * Emits parallel lists of counts and lower bounds. A bucket is emitted if it is non-empty or
     * follows a non-empty one, so every range gets a closing edge. Example: max 5 with a count
     * only at bound 4 gives (count,4) and then the terminator (0,6).
     */
    private static PrimesProto.IntLists buildBuckets(int[] bounds, int[] counts, int max) {
        PrimesProto.IntLists.Builder builder = PrimesProto.IntLists.DEFAULT_INSTANCE.q();
        for (int i = 0; i < bounds.length; i++) {
            // No recorded value lies above max, so the walk stops at the first bound past it and
            // closes the list with max+1.
            if (bounds[i] > max) {
                return (PrimesProto.IntLists) ((ar) builder.addFirstValue(0).addSecondValue(max + 1).p());
            }
            if (counts[i] > 0 || (i > 0 && counts[i - 1] > 0)) {
                builder.addFirstValue(counts[i]).addSecondValue(bounds[i]);
            }
        }
        // Reached only when max is at least the last bound, 1000. The open top bucket is then
        // closed at max+1.
        if (counts[counts.length - 1] > 0) {
            builder.addSecondValue(max + 1).addFirstValue(0);
        }
        return (PrimesProto.IntLists) ((ar) builder.p());
    }

    LatencyStats(Authenticator authenticator) {
        this.clock = authenticator;
        this.startTime = authenticator.now();
    }

    /**
     * frameDuration, critical and estimatedStart are compared in the same unit and divided by
     * 1,000,000 to get milliseconds. Example: frameDuration 20,000,000 with estimatedStart
     * 16,000,000 gives an overrun of 4 (bucket 24), counts a jank frame, and puts 20 ms in latency
     * bucket 8.
     */
    final void record(long frameDuration, long critical, int samples, long estimatedStart) {
        int frameMillis = (int) (frameDuration / 1000000L);
        // A negative duration adds one to samples, not the samples argument, and skips every frame
        // statistic.
        if (frameMillis < 0) {
            this.samples++;
            return;
        }
        this.frames++;

        // Overrun is measured relative to the expected start of the frame, if it is available.
        if (estimatedStart > 0) {
            // Negative when the frame finished before estimatedStart. Those frames still fill the
            // lower overrun buckets but are not counted as jank.
            int overrun = (int) ((frameDuration - estimatedStart) / 1000000L);
            if (this.maxOverrun < overrun) {
                this.maxOverrun = overrun;
            }
            this.overrunBuckets[overrunBucket(overrun)]++;
            if (frameDuration > estimatedStart) {
                this.jankFrames++;
                this.jankLatencyTotal += frameMillis;
            }
            // Severe jank is tracked only on this branch. Without an estimatedStart, exceeding
            // critical counts as ordinary jank.
            if (frameDuration > critical) {
                this.severeJankFrames++;
                this.severeJankLatencyTotal += frameMillis;
            }
            // Without an expected start, compare against the critical threshold.
        } else if (frameDuration > critical) {
            this.jankFrames++;
            this.jankLatencyTotal += frameMillis;
        }

        // Always compute frame latency.
        this.latencyBuckets[latencyBucket(frameMillis)]++;
        // Totals are plain int sums of milliseconds and are never reset.
        this.samples += samples;
        if (this.maxLatency < frameMillis) {
            this.maxLatency = frameMillis;
        }
        this.latencyTotal += frameMillis;
    }
}
