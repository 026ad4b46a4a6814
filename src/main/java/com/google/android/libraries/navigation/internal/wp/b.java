/*
 * Computes a reroute by asking a list of route fetchers one after another until one yields a
 * usable route segment. The public a() captures a start time from d_3 and calls the private
 * recursive a(). That method calls the head fetcher, converts its result into a df.ap segment on
 * c_3 and, on a matching failure, recurses on the rest of the list. An empty list ends the chain
 * with a NO_PATH_FOUND result. The three instance fields are set once in the constructor and only
 * read afterwards.
 */
package com.google.android.libraries.navigation.internal.wp;

import android.app.Application;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.abu.routing.aw;
import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.ace.ak;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.r;
import com.google.android.libraries.navigation.internal.ads.cr;
import com.google.android.libraries.navigation.internal.guidance2.u;
import com.google.android.libraries.navigation.internal.camera3.cy;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.directions.w;

import java.util.List;
import java.util.concurrent.Executor;

public final class b {

    private static final c a = c.a("com/google/android/libraries/navigation/internal/wp/b");
    /**
     * Passed to every segment builder as its application argument.
     */
    private final Application b_4;
    /**
     * Runs the step that turns a fetcher's result into a route segment.
     */
    private final Executor c_3;
    /**
     * Its b() supplies the start time, read once per public call.
     */
    private final com.google.android.libraries.navigation.internal.qh.a_2 d_3;

    /**
     * Computes a reroute by trying the given fetchers in order, using the current time as the
     * start time.
     */
    public final bb<com.google.android.libraries.navigation.internal.wq.a_2> a(
            cy cameraPreferences,
            List<com.google.android.libraries.navigation.internal.ie.c> fetchers,
            com.google.android.libraries.navigation.internal.afd.a_2.a_3 searchRequest,
            fd.j routeRequest,
            fd.k routeDirections,
            int routeRequestSource,
            bo[] routeStops,
            boolean isCalculatedOffline) {
        // The start time is read here once, before any recursion, so every fallback fetcher builds
        // its segment with the same startTimeMillis rather than the time at which it happens to
        // run.
        return a(
                fetchers,
                cameraPreferences,
                searchRequest,
                routeRequest,
                routeDirections,
                routeRequestSource,
                routeStops,
                isCalculatedOffline,
                d_3.b());
    }

    /**
     * Tries the first fetcher with the given startTimeMillis and falls back to the remaining
     * fetchers on failure.
     */
    private final bb<com.google.android.libraries.navigation.internal.wq.a_2> a(
            List<com.google.android.libraries.navigation.internal.ie.c> fetchers,
            cy cameraPreferences,
            com.google.android.libraries.navigation.internal.afd.a_2.a_3 searchRequest,
            fd.j routeRequest,
            fd.k routeDirections,
            int routeRequestSource,
            bo[] routeStops,
            boolean isCalculatedOffline,
            long startTimeMillis) {
        // Base case of the recursion: each failure retries with the list minus its head, so the
        // list shrinks by one per attempt. With three fetchers that all fail, attempts go to
        // fetchers 0, 1 and 2, and then this branch returns NO_PATH_FOUND without calling
        // anything.
        if (fetchers.isEmpty()) {
            // No fetcher left to try: report that no path was found.
            return ap.a(
                    new com.google.android.libraries.navigation.internal.wq.a_2(aw.h.a_2.NO_PATH_FOUND));
        }
        com.google.android.libraries.navigation.internal.ie.c currentFetcher = fetchers.get(0);

        // Built before the attempt so both catch clauses below share it; it ignores the exception
        // and recurses on subList(1, size), a strictly shorter list, which guarantees termination.
        // Only ic.a_2 and the private a_2 are caught, so any other exception fails the result
        // without trying later fetchers.
        r<Exception, com.google.android.libraries.navigation.internal.wq.a_2> exceptionHandler = exception -> a(
                fetchers.subList(1, fetchers.size()),
                cameraPreferences,
                searchRequest,
                routeRequest,
                routeDirections,
                routeRequestSource,
                routeStops,
                isCalculatedOffline,
                startTimeMillis);
        // The transform runs on c_3 after the fetcher completes. Every path that does not produce
        // a segment throws the private a_2, which a catch clause below turns into a fallback to
        // the next fetcher.
        ak<com.google.android.libraries.navigation.internal.wq.a_2> routeSegmentFuture =
        ak.c(currentFetcher
                .a(searchRequest, cameraPreferences, routeRequest, routeDirections, routeRequestSource))
                .a(
                        result -> {
                            // A missing c is replaced with the default instance fd.d.a, so the
                            // flag test can read b without a null check.
                            fd.d routeUpdate = result.c == null ? fd.d.a : result.c;
                            // The status is examined only when bit 0 of b is set; otherwise
                            // control falls through to the throw at the end.
                            if ((routeUpdate.b & 1) != 0) {
                                u.h status =
                                        u.h.a((routeUpdate.c == null ? fd.b.a : routeUpdate.c).i);
                                // A null from u.h.a counts as SUCCESS, so only an explicit
                                // non-SUCCESS status rejects the route.
                                if ((status == null ? u.h.SUCCESS : status) == u.h.SUCCESS) {
                                    w route2 = new w(result);
                                    fd.c summary = routeRequest.c == null ? fd.c.a : routeRequest.c;
                                    // Builds the segment with the shared startTimeMillis, the
                                    // REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION source, the stops
                                    // through dz.b, and the request summary's i field, defaulted
                                    // to fd.g.a when absent.
                                    com.google.android.libraries.navigation.internal.df.ap.a_2 segment2Builder =
                                            com.google.android.libraries.navigation.internal.df.ap.a(
                                                    route2,
                                                    startTimeMillis,
                                                    0L,
                                                    0,
                                                    b_4,
                                                    cr.b.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION,
                                                    dz.b(routeStops),
                                                    isCalculatedOffline,
                                                    summary.i == null ? fd.g.a : summary.i);
                                    // A null builder makes this fetcher's result unusable.
                                    // Throwing a_2 hands control to the next fetcher instead of
                                    // returning a null segment.
                                    if (segment2Builder == null) {
                                        throw new a_2();
                                    }
                                    // Marks the segment as REROUTING before a() builds it.
                                    segment2Builder.C =
                                            com.google.android.libraries.navigation.internal.df.ap.b.REROUTING;
                                    com.google.android.libraries.navigation.internal.df.ap segment2 =
                                            segment2Builder.a();
                                    return new com.google.android.libraries.navigation.internal.wq.a_2(segment2);
                                }
                            }
                            // Reached when bit 0 is clear or the status is not SUCCESS.
                            throw new a_2();
                        },
                        c_3);

        // Attempt with the next fetcher in case of failure.
        return routeSegmentFuture
                .a(com.google.android.libraries.navigation.internal.ic.a_2.class,
                        exceptionHandler, ab.INSTANCE
                )
                .a(a_2.class,
                        exceptionHandler, ab.INSTANCE
                );
    }

    public b(Application application, Executor executor,
            com.google.android.libraries.navigation.internal.qh.a_2 timeSource) {
        this.b_4 = application;
        this.c_3 = executor;
        this.d_3 = timeSource;
    }

    /**
     * Private marker exception, thrown only inside this class. Its catch clause makes a failed
     * attempt fall through to the next fetcher instead of reaching the caller.
     */
    private static class a_2 extends RuntimeException {
        a_2() {}
    }
}
