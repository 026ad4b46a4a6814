/*
 * Assembles an fd.j message from a di.a_2 parameter object plus optional extras. The long overload
 * first fills an fd.c builder from requestParams fields, its v_2 map, its l list and its m list,
 * then builds it and stores it in field c of a fresh fd.j builder. That fd.j builder then gets
 * fixed flags, the fa list, travel-mode values and the optional stop. The private helper turns
 * each bp in m into a cw element. Every field write goes through the same B()/r() guard on b_4,
 * then sets the field and its bit in a presence mask.
 */
package com.google.android.libraries.navigation.internal.cx;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ads.ae;
import com.google.android.libraries.navigation.internal.ads.bc;
import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.guidance2.bg;
import com.google.android.libraries.navigation.internal.guidance2.cw;
import com.google.android.libraries.navigation.internal.guidance2.db;
import com.google.android.libraries.navigation.internal.transit.u;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.camera3.fa;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.bp;
import com.google.android.libraries.navigation.internal.lo.p;

import java.util.List;
import java.util.Map;

public final class o {
    /**
     * Copies routeProgress.a() into c and the two coordinates of routeProgress.c() into a nested
     * ae. For example, a point with a = 48.1 and b = 11.5 yields ae c = 48.1 (bit 1) and d = 11.5
     * (bit 2), and the cw then carries bits 1 and 2 in b.
     */
    private static cw a(bp routeProgress) {
        cw.a_2 createBuilder = (cw.a_2) cw.a.q();
        int startIndex = routeProgress.a();
        if (!createBuilder.b_4.B()) {
            createBuilder.r();
        }
        cw waypoint = (cw) createBuilder.b_4;
        waypoint.b |= 1;
        waypoint.c = startIndex;
        ae.a_2 createBuilder2 = (ae.a_2) ae.a.q();
        double d = routeProgress.c().a;
        if (!createBuilder2.b_4.B()) {
            createBuilder2.r();
        }
        ae latLngProto = (ae) createBuilder2.b_4;
        latLngProto.b |= 1;
        latLngProto.c = d;
        double d2 = routeProgress.c().b;
        if (!createBuilder2.b_4.B()) {
            createBuilder2.r();
        }
        ae latLngProto2 = (ae) createBuilder2.b_4;
        latLngProto2.b |= 2;
        latLngProto2.d = d2;
        if (!createBuilder.b_4.B()) {
            createBuilder.r();
        }
        cw waypoint2 = (cw) createBuilder.b_4;
        ar build = createBuilder2.p();
        build.getClass();
        waypoint2.d = (ae) build;
        waypoint2.b |= 2;
        return (cw) createBuilder.p();
    }

    // Delegates with default options for the remaining arguments; the given flags, lists and stop are forwarded.
    public static fd.j a(com.google.android.libraries.navigation.internal.di.a_2 requestParams, fd.m routeFlags, List<fa> list, List<Integer> list2, fd.h routeStop) {
        return a(requestParams, routeFlags, list, list2, routeStop, null, null, dz.h(), false, false);
    }

    /**
     * requestParams must be non-null, and its c_3, v_2 and m fields are read without null checks.
     * reduceLaterItems only affects l entries after index 10, and confirmed can only ever set j_2
     * to true.
     */
    public static fd.j a(com.google.android.libraries.navigation.internal.di.a_2 requestParams, fd.m routeFlags, List<fa> list, List<Integer> list2, fd.h routeStop, bc routeTiming, com.google.android.libraries.navigation.internal.agf.o routeExtras, List<fd.e> list3, boolean confirmed, boolean reduceLaterItems) {
        fd.g.b builder = (fd.g.b) fd.g.a.a(requestParams.a);
        com.google.android.libraries.navigation.internal.dm.f.a(builder, list2);
        fd.c.b createBuilder = (fd.c.b) fd.c.a.q();
        // A null u falls back to TURN_BY_TURN; either way the enum's e value is stored in g with
        // bit 2.
        bg.a_2 guidanceMode = requestParams.u != null ? av.a(requestParams.u) : bg.a_2.TURN_BY_TURN;
        if (!createBuilder.b_4.B()) {
            createBuilder.r();
        }
        fd.c routeSummary = (fd.c) createBuilder.b_4;
        routeSummary.g = guidanceMode.e;
        routeSummary.b_5 |= 2;
        com.google.android.libraries.navigation.internal.agl.c contextMessage = requestParams.c_3;
        if (!createBuilder.b_4.B()) {
            createBuilder.r();
        }
        fd.c routeSummary2 = (fd.c) createBuilder.b_4;
        // There is no null branch here, so getClass() throws NullPointerException when
        // requestParams.c_3 is null; that field is therefore required.
        contextMessage.getClass();
        routeSummary2.y = contextMessage;
        // 2097152 is bit 21 of the b_5 presence mask.
        routeSummary2.b_5 |= 2097152;
        if (!createBuilder.b_4.B()) {
            createBuilder.r();
        }
        fd.c routeSummary3 = (fd.c) createBuilder.b_4;
        ar build = builder.p();
        build.getClass();
        routeSummary3.i = (fd.g) build;
        routeSummary3.b_5 |= 4;
        // Builds one bg.e per map entry, with the key's k in c (bit 1) and the value's e in d (bit
        // 2), appended in the map's iteration order.
        for (Map.Entry<v, bg.a_2> entry : requestParams.v_2.entrySet()) {
            bg.e.a_2 createBuilder2 = (bg.e.a_2) bg.e.a.q();
            v key = entry.getKey();
            if (!createBuilder2.b_4.B()) {
                createBuilder2.r();
            }
            bg.e step = (bg.e) createBuilder2.b_4;
            step.b |= 1;
            step.c = key.k;
            bg.a_2 value = entry.getValue();
            if (!createBuilder2.b_4.B()) {
                createBuilder2.r();
            }
            bg.e step2 = (bg.e) createBuilder2.b_4;
            step2.d = value.e;
            step2.b |= 2;
            createBuilder.a(createBuilder2);
        }
        // A null l is skipped entirely instead of failing.
        if (requestParams.l != null) {
            for (int i = 0; i < requestParams.l.size(); i++) {
                // The flag passed to a(...) is true only from index 11 on, and only when
                // reduceLaterItems is set. With 13 entries and reduceLaterItems true, indices 0 to
                // 10 get false and indices 11 and 12 get true. A null result is skipped rather
                // than appended.
                db entryProto = requestParams.l.get(i).a(i > 10 && reduceLaterItems);
                if (entryProto != null) {
                    createBuilder.a(entryProto);
                }
            }
        }
        dz<bp> waypoints = requestParams.m;
        int size = waypoints.size();
        int i2 = 0;
        // The index advances before the conversion, so each bp is converted by the private helper
        // and appended exactly once, in list order.
        while (i2 < size) {
            Object obj = waypoints.get(i2);
            i2++;
            createBuilder.a(a((bp) obj));
        }
        com.google.android.libraries.navigation.internal.aer.a_2 transform = requestParams.n;
        if (transform != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary4 = (fd.c) createBuilder.b_4;
            transform.getClass();
            routeSummary4.f = transform;
            routeSummary4.b_5 |= 1;
        }
        ab.b distanceUnit = requestParams.d;
        if (distanceUnit != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary5 = (fd.c) createBuilder.b_4;
            routeSummary5.j = distanceUnit.e;
            routeSummary5.b_5 |= 16;
        }
        // c_3 and d act as one slot shared by the e, f and g_3 inputs. Each non-null input
        // overwrites d and records its own case value in c_3, so when several are set the last one
        // written wins: g_3, with 28.
        String str = requestParams.e;
        if (str != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary6 = (fd.c) createBuilder.b_4;
            str.getClass();
            routeSummary6.c_3 = 13;
            routeSummary6.d = str;
        }
        r content = requestParams.f;
        if (content != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary7 = (fd.c) createBuilder.b_4;
            content.getClass();
            routeSummary7.c_3 = 26;
            routeSummary7.d = content;
        }
        fd.c.a_2 routeSummaryKind = requestParams.g_3;
        if (routeSummaryKind != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary8 = (fd.c) createBuilder.b_4;
            routeSummary8.d = routeSummaryKind.a;
            routeSummary8.c_3 = 28;
        }
        u elapsed = requestParams.h;
        if (elapsed != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary9 = (fd.c) createBuilder.b_4;
            routeSummary9.l = elapsed.a;
            routeSummary9.b_5 |= 256;
        }
        String str2 = requestParams.i;
        if (str2 != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary10 = (fd.c) createBuilder.b_4;
            str2.getClass();
            routeSummary10.b_5 |= 512;
            routeSummary10.m = str2;
        }
        r extra = requestParams.j;
        if (extra != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary11 = (fd.c) createBuilder.b_4;
            extra.getClass();
            routeSummary11.b_5 |= 1024;
            routeSummary11.n = extra;
        }
        // k and q are copied without a condition, so their bits 2048 and 262144 are set even when
        // the values are false.
        boolean expanded = requestParams.k;
        if (!createBuilder.b_4.B()) {
            createBuilder.r();
        }
        fd.c routeSummary12 = (fd.c) createBuilder.b_4;
        routeSummary12.b_5 |= 2048;
        routeSummary12.o = expanded;
        boolean reversed = requestParams.q;
        if (!createBuilder.b_4.B()) {
            createBuilder.r();
        }
        fd.c routeSummary13 = (fd.c) createBuilder.b_4;
        routeSummary13.b_5 |= 262144;
        routeSummary13.u_2 = reversed;
        // When s is false, both s and p are set to true (bits 16384 and 4096); when s is true,
        // neither field is written.
        if (!requestParams.s) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary14 = (fd.c) createBuilder.b_4;
            routeSummary14.b_5 |= 16384;
            routeSummary14.s = true;
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary15 = (fd.c) createBuilder.b_4;
            routeSummary15.b_5 |= 4096;
            routeSummary15.p = true;
        }
        // routeFlags, the p bytes and routeTiming are optional; each is stored with its bit
        // (131072, 8192, 1048576) only when non-null.
        if (routeFlags != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary16 = (fd.c) createBuilder.b_4;
            routeFlags.getClass();
            routeSummary16.t = routeFlags;
            routeSummary16.b_5 |= 131072;
        }
        com.google.android.libraries.navigation.internal.agb.av byteString = requestParams.p;
        if (byteString != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary17 = (fd.c) createBuilder.b_4;
            byteString.getClass();
            routeSummary17.q = byteString;
            routeSummary17.b_5 |= 8192;
        }
        if (routeTiming != null) {
            if (!createBuilder.b_4.B()) {
                createBuilder.r();
            }
            fd.c routeSummary18 = (fd.c) createBuilder.b_4;
            routeTiming.getClass();
            routeSummary18.x = routeTiming;
            routeSummary18.b_5 |= 1048576;
        }
        // list3 is appended as given; the short overload supplies dz.h() here.
        createBuilder.a(list3);
        fd.j.b createBuilder3 = (fd.j.b) fd.j.a.q();
        if (!createBuilder3.b_4.B()) {
            createBuilder3.r();
        }
        fd.j routeRequest = (fd.j) createBuilder3.b_4;
        // The summary is built only after every fd.c field above has been set. It is stored in c
        // with bit 1, and h is always true with bit 16.
        ar build2 = createBuilder.p();
        build2.getClass();
        routeRequest.c = (fd.c) build2;
        routeRequest.b |= 1;
        if (!createBuilder3.b_4.B()) {
            createBuilder3.r();
        }
        fd.j routeRequest2 = (fd.j) createBuilder3.b_4;
        routeRequest2.b |= 16;
        routeRequest2.h = true;
        // A null fa list leaves the repeated field untouched instead of failing.
        if (list != null) {
            createBuilder3.a(list);
        }
        com.google.android.libraries.navigation.internal.ahi.b.d dataPoint = requestParams.o;
        if (dataPoint != null) {
            if (!createBuilder3.b_4.B()) {
                createBuilder3.r();
            }
            fd.j routeRequest3 = (fd.j) createBuilder3.b_4;
            dataPoint.getClass();
            routeRequest3.f = dataPoint;
            routeRequest3.b |= 2;
        }
        if (!createBuilder3.b_4.B()) {
            createBuilder3.r();
        }
        fd.j routeRequest4 = (fd.j) createBuilder3.b_4;
        // g is always true, with bit 4, whatever the inputs.
        routeRequest4.b |= 4;
        routeRequest4.g = true;
        v travelMode = requestParams.a();
        // WALK and BICYCLE select TRIP and TRANSIT selects STEP_GROUP; any other travel mode sets
        // no value here.
        if (travelMode == v.WALK || travelMode == v.BICYCLE) {
            createBuilder3.a(fd.j.a_2.TRIP);
        } else if (travelMode == v.TRANSIT) {
            createBuilder3.a(fd.j.a_2.STEP_GROUP);
            // Transit requests are expected to carry settings that suppress deprecated summary fields.
            fd.g settings = requestParams.a;
            // A null g_3 is read through fd.l.a, so missing settings count as c being false and
            // trigger the log. The request is still built either way.
            if (!(settings.g_3 == null ? fd.l.a : settings.g_3).c) {
                p.b("TransitSummary deprecated fields not suppressed.");
            }
        }
        if (routeStop != null) {
            if (!createBuilder3.b_4.B()) {
                createBuilder3.r();
            }
            fd.j routeRequest5 = (fd.j) createBuilder3.b_4;
            routeStop.getClass();
            routeRequest5.i = routeStop;
            routeRequest5.b |= 64;
        }
        // A false value writes nothing, so j_2 and bit 128 stay unset rather than explicitly
        // false.
        if (confirmed) {
            if (!createBuilder3.b_4.B()) {
                createBuilder3.r();
            }
            fd.j routeRequest6 = (fd.j) createBuilder3.b_4;
            routeRequest6.b |= 128;
            routeRequest6.j_2 = true;
        }
        return (fd.j) createBuilder3.p();
    }
}
