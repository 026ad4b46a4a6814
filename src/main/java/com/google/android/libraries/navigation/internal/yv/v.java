/*
 * Rewrites the times in a startup metrics builder so they become offsets from one base time
 * instead of absolute values. The public a walks the optional long fields of z.e, checks each
 * field's presence bit in b_5 and subtracts the base only from fields that are set. It passes the
 * two nested z.d messages to the private a, which does the same over three fields of each. The
 * builder passed in is changed in place and returned, so callers such as r keep using the same
 * object.
 */
package com.google.android.libraries.navigation.internal.yv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.clientmetrics.z;

public final class v {
    // Shifts the set times of a timing message back by the offset.
    private static z.d a(z.d timing, long offset) {
        // All shifts are written through this builder, and the finished z.d comes from p() at the
        // end.
        ar.b builder = ((ar.b) timing.a(ar.g.e, null)).a(timing);
        z.d.a_2 timingBuilder = (z.d.a_2) builder;
        // Bit 2 marks d_3 as set, and unset fields are skipped so they stay absent instead of
        // becoming minus the offset. Example: d_3 1500 and offset 1000 give 500.
        if ((((z.d) timingBuilder.b_4).b & 2) != 0) {
            long newStart = ((z.d) timingBuilder.b_4).d_3 - offset;
            if (!timingBuilder.b_4.B()) {
                timingBuilder.r();
            }
            ((z.d) timingBuilder.b_4).b |= 2;
            ((z.d) timingBuilder.b_4).d_3 = newStart;
        }
        // Bit 4 guards e the same way; a value smaller than the offset ends up negative, because
        // nothing clamps it.
        if ((((z.d) timingBuilder.b_4).b & 4) != 0) {
            long newEnd = ((z.d) timingBuilder.b_4).e - offset;
            if (!timingBuilder.b_4.B()) {
                timingBuilder.r();
            }
            ((z.d) timingBuilder.b_4).b |= 4;
            ((z.d) timingBuilder.b_4).e = newEnd;
        }
        // Bit 8 guards f; the subtraction wraps silently on long overflow.
        if ((((z.d) timingBuilder.b_4).b & 8) != 0) {
            long newElapsed = ((z.d) timingBuilder.b_4).f - offset;
            if (!timingBuilder.b_4.B()) {
                timingBuilder.r();
            }
            ((z.d) timingBuilder.b_4).b |= 8;
            ((z.d) timingBuilder.b_4).f = newElapsed;
        }
        return (z.d) timingBuilder.p();
    }

        // Makes every set time relative to the base time.
        public static z.e.a_2 a(z.e.a_2 metrics, long baseTimeMs, boolean isWarmStart) {
                // With a zero base, every value would stay unchanged, so the builder is returned
                // untouched and c_3 is not written either.
                if (baseTimeMs == 0) {
                        return metrics;
                }
                // When the flag is false, the base itself is stored in c_3 with presence bit 1, so
                // the absolute origin is kept beside the relative values; c_3 is never shifted.
                // When the flag is true, c_3 is left as it was.
                if (!isWarmStart) {
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 1;
                        ((z.e) metrics.b_4).c_3 = baseTimeMs;
                }
                // Each block below follows one pattern: test the field's bit in b_5, subtract the
                // base, then write the value and set the same bit again, so the presence flags
                // stay as they were. Example: base 1000 and f 1750 give f 750.
                if ((((z.e) metrics.b_4).b_5 & 16) != 0) {
                        long newMs = ((z.e) metrics.b_4).f - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 16;
                        ((z.e) metrics.b_4).f = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 128) != 0) {
                        long newMs = ((z.e) metrics.b_4).i - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 128;
                        ((z.e) metrics.b_4).i = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 256) != 0) {
                        long newMs = ((z.e) metrics.b_4).j - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 256;
                        ((z.e) metrics.b_4).j = newMs;
                }
                // Bits are not visited in numeric order, but each block reads and writes only its
                // own field, so the order does not change the result.
                if ((((z.e) metrics.b_4).b_5 & 32) != 0) {
                        long newMs = ((z.e) metrics.b_4).g - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 32;
                        ((z.e) metrics.b_4).g = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 64) != 0) {
                        long newMs = ((z.e) metrics.b_4).h - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 64;
                        ((z.e) metrics.b_4).h = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 512) != 0) {
                        long newMs = ((z.e) metrics.b_4).k - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 512;
                        ((z.e) metrics.b_4).k = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 1024) != 0) {
                        long newMs = ((z.e) metrics.b_4).l - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 1024;
                        ((z.e) metrics.b_4).l = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 2048) != 0) {
                        long newMs = ((z.e) metrics.b_4).m - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 2048;
                        ((z.e) metrics.b_4).m = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 4096) != 0) {
                        long newMs = ((z.e) metrics.b_4).n - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 4096;
                        ((z.e) metrics.b_4).n = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 8192) != 0) {
                        long newMs = ((z.e) metrics.b_4).o - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 8192;
                        ((z.e) metrics.b_4).o = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 16384) != 0) {
                        long newMs = ((z.e) metrics.b_4).p - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 16384;
                        ((z.e) metrics.b_4).p = newMs;
                }
                if ((((z.e) metrics.b_4).b_5 & 32768) != 0) {
                        long newMs = ((z.e) metrics.b_4).q - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 32768;
                        ((z.e) metrics.b_4).q = newMs;
                }
                // Bit 524288 marks the nested z.d in u; its three times are shifted by the private
                // a, and the result replaces u.
                if ((((z.e) metrics.b_4).b_5 & 524288) != 0) {
                        // A null u falls back to z.d.a before shifting.
                        z.d shiftedStartup = a(
                                        ((z.e) metrics.b_4).u != null
                                                        ? ((z.e) metrics.b_4).u
                                                        : z.d.a,
                                        baseTimeMs);
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).u = shiftedStartup;
                        ((z.e) metrics.b_4).b_5 |= 524288;
                }
                // Bit 1048576 does the same for v.
                if ((((z.e) metrics.b_4).b_5 & 1048576) != 0) {
                        z.d shiftedNav = a(
                                        ((z.e) metrics.b_4).v != null
                                                        ? ((z.e) metrics.b_4).v
                                                        : z.d.a,
                                        baseTimeMs);
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).v = shiftedNav;
                        ((z.e) metrics.b_4).b_5 |= 1048576;
                }
                // Bit 4 holds e_3, which r fills from getStartElapsedRealtime. r's base is the
                // smaller of that value and the optional t.a() time, so e_3 becomes 0 or a
                // positive gap. Example: t.a() 1200 and start 1000 give base 1000 and e_3 0.
                if ((((z.e) metrics.b_4).b_5 & 4) != 0) {
                        long newMs = ((z.e) metrics.b_4).e_3 - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 4;
                        ((z.e) metrics.b_4).e_3 = newMs;
                }
                // Bit 2 holds d, which r fills from t.a(); continuing the example, 1200 minus 1000
                // gives 200.
                if ((((z.e) metrics.b_4).b_5 & 2) != 0) {
                        long newMs = ((z.e) metrics.b_4).d - baseTimeMs;
                        if (!metrics.b_4.B()) {
                                metrics.r();
                        }
                        ((z.e) metrics.b_4).b_5 |= 2;
                        ((z.e) metrics.b_4).d = newMs;
                }
                // Returns the same builder it was given, now holding relative times.
                return metrics;
    }
}
