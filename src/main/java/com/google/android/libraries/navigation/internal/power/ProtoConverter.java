/*
 * Converts an aj statistics message into an x message and a derived f summary.
 * buildStatisticsProto fills field f from LocationConverter. It fills field e from the f_3 string
 * only when parseFingerprint returns a value whose c() is true. buildLocationInfo runs
 * buildStatisticsProto and copies selected values from its f field. The static LocationConverter
 * instance is shared across calls.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abs.p;
import com.google.android.libraries.navigation.internal.abs.x;
import com.google.android.libraries.navigation.internal.aby.e;
import com.google.android.libraries.navigation.internal.aby.f;
import com.google.android.libraries.navigation.internal.ads.aj;
import com.google.android.libraries.navigation.internal.ahb.bc;

public final class ProtoConverter {
    private static final LocationConverter locationConverter = new LocationConverter();
    private static final StatusConverter statusConverter = new StatusConverter();

    /**
     * Returns the a_2.a value when bit 1 of e_3 is clear or when f_3 fails to parse; callers test
     * c() before reading the result. Otherwise acb.s.a parses f_3 into a long.
     */
    private static as<p> parseFingerprint(aj statistics) {
        boolean hasFingerprint = false;
        if ((statistics.e_3 & 1) != 0) {
            hasFingerprint = true;
        }
        if (!hasFingerprint) {
            return (as<p>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }
        long timeStampUnsigned;
        try {
            timeStampUnsigned = com.google.android.libraries.navigation.internal.acb.s.a(statistics.f_3);
        } catch (NumberFormatException ex) {
            com.google.android.libraries.navigation.internal.lo.p.b("Cannot parse FPrint into a number: %s", statistics.f_3);
            return (as<p>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }
        p.a_2 sessionInfo = (p.a_2) p.a.q();
        // For a nonzero number, the parsed value goes into d (bit 2) of a nested message with c
        // fixed at 0 (bit 1), and that message is stored in sessionInfo field c. For zero, no
        // nested message is built; d is set true under bit 2 instead.
        if (timeStampUnsigned != 0) {
            com.google.android.libraries.navigation.internal.ahr.a_2.a_3.a_4 internalStats = (com.google.android.libraries.navigation.internal.ahr.a_2.a_3.a_4) com.google.android.libraries.navigation.internal.ahr.a_2.a_3.a.q();
            if (!internalStats.b_4.B()) {
                internalStats.r();
            }
            com.google.android.libraries.navigation.internal.ahr.a_2.a_3 counters = (com.google.android.libraries.navigation.internal.ahr.a_2.a_3) internalStats.b_4;
            counters.b |= 2;
            counters.d = timeStampUnsigned;
            if (!internalStats.b_4.B()) {
                internalStats.r();
            }
            com.google.android.libraries.navigation.internal.ahr.a_2.a_3 counters2 = (com.google.android.libraries.navigation.internal.ahr.a_2.a_3) internalStats.b_4;
            counters2.b |= 1;
            counters2.c = 0L;
            if (!sessionInfo.b_4.B()) {
                sessionInfo.r();
            }
            p sessionInfo2 = (p) sessionInfo.b_4;
            com.google.android.libraries.navigation.internal.ahr.a_2.a_3 counters3 = (com.google.android.libraries.navigation.internal.ahr.a_2.a_3) internalStats.p();
            counters3.getClass();
            sessionInfo2.c = counters3;
            sessionInfo2.b |= 1;
        } else {
            if (!sessionInfo.b_4.B()) {
                sessionInfo.r();
            }
            p sessionInfo3 = (p) sessionInfo.b_4;
            sessionInfo3.b |= 2;
            sessionInfo3.d = true;
        }
        return as.c((p) sessionInfo.p());
    }

    /**
     * Field f is always set, and a null result from convert throws NullPointerException at
     * getClass. Field e is set only when the fingerprint result's c() is true.
     */
    public static x buildStatisticsProto(aj statistics) {
        x.a_2 session = (x.a_2) x.a.q();
        e location = locationConverter.convert(statistics);
        if (!session.b_4.B()) {
            session.r();
        }
        x telemetryEvent = (x) session.b_4;
        location.getClass();
        telemetryEvent.f = location;
        telemetryEvent.c_3 |= 2;
        as<p> sesh = parseFingerprint(statistics);
        if (sesh.c()) {
            p obj = sesh.a();
            if (!session.b_4.B()) {
                session.r();
            }
            x telemetryEvent2 = (x) session.b_4;
            obj.getClass();
            telemetryEvent2.e = obj;
            telemetryEvent2.c_3 |= 1;
        }
        return (x) session.p();
    }

    /**
     * Builds the full statistics message, with its fingerprint parsing and logging, only to read
     * field f. e.b_5 is used whenever f is null, so none of the copies below dereference null.
     */
    public static f buildLocationInfo(aj statistics) {
        e location;
        x statsProto = buildStatisticsProto(statistics);
        f.a_2 locationProto = (f.a_2) f.a.q();
        if (statsProto.f == null) {
            location = e.b_5;
        } else {
            location = statsProto.f;
        }
        // The bc value is built from location d_3 and e.a. Then m goes to d under bit 1 and q goes
        // to e under bit 8 of b_5.
        f.a_2 b = locationProto.a(new bc(location.d_3, e.a));
        int zoom = (statsProto.f == null ? e.b_5 : statsProto.f).m;
        if (!b.b_4.B()) {
            b.r();
        }
        f locationSummary = (f) b.b_4;
        locationSummary.b_5 |= 1;
        locationSummary.d = zoom;
        int accuracy = (statsProto.f == null ? e.b_5 : statsProto.f).q;
        if (!b.b_4.B()) {
            b.r();
        }
        f locationSummary2 = (f) b.b_4;
        locationSummary2.b_5 |= 8;
        locationSummary2.e = accuracy;
        return (f) b.p();
    }
}
