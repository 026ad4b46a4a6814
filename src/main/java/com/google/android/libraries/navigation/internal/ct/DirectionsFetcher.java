/*
 * Fetches directions for a route session. Each fetch may go online over an RPC, through an offline
 * requester, or both, and the results are folded into one immutable state object that is reported
 * to an event bus. The fetch path runs fetchDirectionsSync, then prepareForFetch, then
 * sendDirectionsRequest. Responses come back through onSuccess, offlineDirectionsSuccess,
 * onFailure and offlineDirectionsFailed, and converge in loadDirectionsInternal, which splits into
 * an offline or an online loader. The field state, the two cached results, requestKey and the
 * route listeners are shared by these paths and are changed only while holding this object's
 * monitor. prepareForFetch hands the check that state.f() is INITIALIZING to av.b, so it expects a
 * state that has not yet been used for a fetch.
 */
package com.google.android.libraries.navigation.internal.ct;

import android.app.Application;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.ds;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ads.bc;
import com.google.android.libraries.navigation.internal.guidance2.bg;
import com.google.android.libraries.navigation.internal.guidance2.cm;
import com.google.android.libraries.navigation.internal.guidance2.u;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.dc;
import com.google.android.libraries.navigation.internal.camera3.dp;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.directions.bt;
import com.google.android.libraries.navigation.internal.directions.w;
import com.google.android.libraries.navigation.internal.directions.y;
import com.google.android.libraries.navigation.internal.directionsmap.f;
import com.google.android.libraries.navigation.internal.rpc3.i;
import com.google.android.libraries.navigation.internal.rpc3.r;
import com.google.android.libraries.navigation.internal.clearcut.aq;
import com.google.android.libraries.navigation.internal.clearcut.as;
import com.google.android.libraries.navigation.internal.clearcut.at;
import com.google.android.libraries.navigation.internal.speech.p;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The fields below the injected collaborators are mutable and per fetch; they are written by the
 * fetch path and by the response callbacks.
 */
public class DirectionsFetcher implements com.google.android.libraries.navigation.internal.cm.d {
    private final Application application;
    private final com.google.android.libraries.navigation.internal.ie.d offlineRequester;
    private final com.google.android.libraries.navigation.internal.ly.b locationProvider;
    private final com.google.android.libraries.navigation.internal.dm.a_2 arrivalChecker;
    private final com.google.android.libraries.navigation.internal.cx.h routeCallbackRegistry;
    private final com.google.android.libraries.navigation.internal.cx.n directionsRpc;
    private final com.google.android.libraries.navigation.internal.dd.a_2 iconRequester;
    private final com.google.android.libraries.navigation.internal.jl.c networkStatus;
    private final com.google.android.libraries.navigation.internal.qh.a_2 timeSource;
    private final com.google.android.libraries.navigation.internal.jm.e eventBus;

    /**
     * When force is true, the network status is not consulted. For example, force false with
     * networkStatus.e() false gives false, and prepareForFetch then records ERROR instead of
     * LOADING.
     */
    private final boolean isOnlineAllowed(boolean force) {
        return force || networkStatus.e();
    }

    private final com.google.android.libraries.navigation.internal.aim.a_2<p> turnConfigLazy;

    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> trafficHandler;
    private final com.google.android.libraries.navigation.internal.eo.b userSettings;

    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.vj.a_2> alertControllerLazy;
    private final com.google.android.libraries.navigation.internal.nr.c metricsRegistry;
    private final com.google.android.libraries.navigation.internal.na.l resultCache;

    private final bf routeRequestTracker;
    private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ct/d");
    private final Executor executor;

    /**
     * Immutable snapshot of the fetch. Every change rebuilds it through a chain started by e() and
     * finished by a(), and reassigns the field. Events posted to eventBus carry the object current
     * at that moment.
     */
    private l state;

    /**
     * Set in prepareForFetch for every fetch. releaseRouteSessions calls b() on it and then nulls
     * it, so a second completion does not call b() again.
     */
    private as primaryRouteListener;
    /**
     * Set only when the online request is sent and isDrivingMode(session) holds. When it is
     * released, releaseRouteSessions also records a size metric from the response.
     */
    private as secondaryRouteListener;

    /**
     * Built anew in prepareForFetch. recordRequestOutcome reads it to report success or failure,
     * and onFailure reads it to report a timeout.
     */
    private com.google.android.libraries.navigation.internal.co.a_2 requestTracker;
    /**
     * Offline result whose request had the avoid flag i set. It is stored with that flag cleared
     * and is handed to resultCache by sendCachedStateIfPresent when the fetch is not COMPLETE.
     */
    private com.google.android.libraries.navigation.internal.ii.a_2 pendingCachedResult;
    /**
     * Offline result whose request did not have the avoid flag set. It is handed to resultCache
     * either at once when the fetch is in ERROR, or later by expireDeferredResultIfStale.
     */
    private com.google.android.libraries.navigation.internal.ii.a_2 deferredCachedResult;
    /**
     * Absolute time on timeSource.c()'s clock; 0 means no lifetime was given. For example,
     * c()=1000 and a lifetime of 500 store 1500.
     */
    private long cacheExpiryMillis;
    /**
     * Taken from response.n() when response.q() holds. sendCachedStateIfPresent stores nothing
     * until it is non-null.
     */
    private String requestKey;

    private final com.google.android.libraries.navigation.internal.cx.h.a_2 offlineCallback;
    private final com.google.android.libraries.navigation.internal.cx.h.a_2 onlineCallback;

    /**
     * Ignores its own flag and options: it always forwards true as onlineOnly with no request
     * options. Through isOnlineAllowed this means the online request is sent regardless of network
     * status, and the offline branch is skipped.
     */
    public final com.google.android.libraries.navigation.internal.di.a_2 a(com.google.android.libraries.navigation.internal.di.a_2 session,
            boolean onlineOnly, fd.m requestOptions) {
        return this.fetchDirectionsWithContext(session, true, null, null);
    }

    /**
     * Forwards requestOptions, no cache lifetime, the empty list from dz.h() as route legs, and
     * null client parameters.
     */
    private final com.google.android.libraries.navigation.internal.di.a_2 fetchDirectionsWithContext(
            com.google.android.libraries.navigation.internal.di.a_2 session, boolean onlineOnly, fd.m requestOptions,
            bc clientParams) {
        return this.fetchDirectionsSync(session, onlineOnly, requestOptions, null, dz.h(), null);
    }

    /**
     * Synchronized so that preparing state and sending both requests happen as one step with
     * respect to the response callbacks. The returned session is the rebuilt copy, not the
     * argument.
     */
    private final synchronized com.google.android.libraries.navigation.internal.di.a_2 fetchDirectionsSync(
            com.google.android.libraries.navigation.internal.di.a_2 session, boolean onlineOnly, fd.m requestOptions,
            Long cacheLifetimeMillis, List<fd.e> routeLegs, bc clientParams) {
        // The value of sendOnline decides whether prepareForFetch records LOADING or ERROR, and
        // whether the online RPC is sent at all.
        boolean sendOnline = isOnlineAllowed(onlineOnly);
        com.google.android.libraries.navigation.internal.di.a_2 preparedSession = prepareForFetch(session, onlineOnly, sendOnline);
        sendDirectionsRequest(preparedSession, requestOptions, onlineOnly, sendOnline, null, routeLegs, clientParams);
        return preparedSession;
    }

    private final com.google.android.libraries.navigation.internal.di.a_2 prepareForFetch(
            com.google.android.libraries.navigation.internal.di.a_2 session, boolean onlineOnly, boolean sendOnline) {
        // prepareForFetch assumes a state that has not been used for a fetch; see the overview.
        av.b(this.state.f() == n.INITIALIZING);
        // The object opened here is closed on both the normal path and the throwing path. If
        // closing fails while an error is already propagating, both are passed to g.a and the
        // original error is rethrown. Every traced method below follows the same pattern.
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.prepareForFetch");
        com.google.android.libraries.navigation.internal.di.a_2 preparedSession;
        try {
            // The same l.a(session) check later gates sendCachedStateIfPresent; here its negation
            // is passed to the tracker and recorded in state through c().
            boolean notCacheable = !l.a(session);
            this.requestTracker = new com.google.android.libraries.navigation.internal.co.a_2(this.metricsRegistry, sendOnline, notCacheable);

            this.primaryRouteListener = ((at) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.g)).a();

            long now = this.timeSource.b();
            // Without a network (and without force) the fetch starts in ERROR.
            // offlineDirectionsSuccess then loads the offline answer directly instead of waiting
            // for the online one.
            n loadState = sendOnline ? n.LOADING : n.ERROR;

            com.google.android.libraries.navigation.internal.km.d handles = session.w;

            // The session is copied with g_3 set to the current timeSource.b() time. The copy, not
            // the original, is stored in state and returned.
            com.google.android.libraries.navigation.internal.di.a_2.a_3 sessionBuilder = new com.google.android.libraries.navigation.internal.di.a_2.a_3(session);
            sessionBuilder.g_3 = now;
            preparedSession = sessionBuilder.a();

            // The new session's handle set is attached to the original session's handle set, so
            // work registered later on the copy stays reachable from the caller's session.
            handles.a(preparedSession.w);
            // Records the start status, the negation of onlineOnly through a(boolean), the
            // cacheability flag and the prepared session in one rebuild.
            this.state = this.state.e().a(loadState).a(!onlineOnly).c(notCacheable).a(preparedSession).a();
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
        return preparedSession;
    }

    /**
     * Expects prepareForFetch to have run, because the online path reads listeners and handles
     * that it set up. The built request proto is stored in state before either request goes out,
     * so the response callbacks can rely on it.
     */
    private final synchronized void sendDirectionsRequest(com.google.android.libraries.navigation.internal.di.a_2 session,
                                                          fd.m requestOptions,
                                                          boolean onlineOnly, boolean sendOnline, Long cacheLifetimeMillis, List<fd.e> routeLegs,
                                                          bc clientParams) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.fetchDirectionsInternal");
        try {
            // The boolean from turnConfigLazy.a().d() is passed as the last argument of
            // buildRouteRequest. The same flag decides in onSuccess whether response detail is fed
            // back to the turn configuration.
            fd.j requestProto = this.buildRouteRequest(session, requestOptions, routeLegs, clientParams, this.turnConfigLazy.a().d());
            this.state = this.state.e().a(requestProto).a();

            if (sendOnline) {
                if (isDrivingMode(session)) {
                    this.secondaryRouteListener = ((at) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.k)).a();
                }

                // Pairs the proto with the online callback. The resulting object is what
                // directionsRpc sends.
                com.google.android.libraries.navigation.internal.cx.h.b onlineRequest = this.routeCallbackRegistry.a(requestProto, this.onlineCallback);

                // Opened and closed at once, so it wraps no work.
                com.google.android.libraries.navigation.internal.ln.d sendTrace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.fetchDirections - sendOnline");
                if (sendTrace != null) {
                    sendTrace.close();
                }

                com.google.android.libraries.navigation.internal.km.d handles = session.w;
                // A non-null handle returned from the RPC is added to the session's handles so it
                // is tied to the session's lifetime.
                com.google.android.libraries.navigation.internal.km.a_2 handle = this.directionsRpc.a(onlineRequest);
                if (handle != null) {
                    handles.a(handle);
                }
            }

            // The offline request is sent whenever onlineOnly is false. This includes the case
            // where the online request was also sent, so two answers may arrive for one fetch.
            if (!onlineOnly) {
                fd.c options;
                // Unset message fields read as null here and are replaced by the type's default
                // instance, so the reads below never dereference null.
                if (requestProto.c == null) {
                    options = fd.c.a;
                } else {
                    options = requestProto.c;
                }

                fd.g tripSettings;
                if (options.i == null) {
                    tripSettings = fd.g.a;
                } else {
                    tripSettings = options.i;
                }

                // The travel mode is decoded from the number in trip settings f.c_3. A number that
                // v.a cannot map is treated as MIXED.
                v travelMode = v.a((tripSettings.f == null ? cm.a : tripSettings.f).c_3);
                if (travelMode == null) {
                    travelMode = v.MIXED;
                }

                // For MIXED, the offline request is a copy switched to TURN_BY_TURN guidance and
                // DRIVE mode by withTurnByTurnMode. The stored online proto is unchanged.
                fd.j offlineProto = travelMode == v.MIXED ? withTurnByTurnMode(requestProto) : requestProto;
                com.google.android.libraries.navigation.internal.cx.h.b offlineRequest = this.routeCallbackRegistry.a(offlineProto, this.offlineCallback);

                com.google.android.libraries.navigation.internal.ln.d sendTrace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.fetchDirections - sendOffline");
                if (sendTrace != null) {
                    sendTrace.close();
                }

                com.google.android.libraries.navigation.internal.km.d handles = session.w;
                // Takes three parts of the registered offline request, plus the shared
                // routeRequestTracker.
                com.google.android.libraries.navigation.internal.km.a_2 handle = this.offlineRequester.a(
                        offlineRequest.f(), offlineRequest.e(), offlineRequest.d(), this.routeRequestTracker);

                if (handle != null) {
                    handles.a(handle);
                }

                // Only the offline branch sets an expiry. With a null lifetime, any earlier value
                // is kept, and it starts at 0 from the constructor.
                if (cacheLifetimeMillis != null) {
                    this.cacheExpiryMillis = this.timeSource.c() + cacheLifetimeMillis;
                }
            }

            // Runs after both requests are issued, so warming the alert controller does not delay
            // sending.
            this.preloadAlertController();
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Runs inside onSuccess's synchronized block. Both cached offline results are dropped here,
     * because the online answer replaces them.
     */
    private void loadDirectionsInternalForOnline(w response, y result) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.loadDirectionsInternalForOnline()");
        try {
            // The online answer is loaded only while state.f() is LOADING.
            av.b(this.state.f() == n.LOADING);
            if (response.q()) {
                this.requestKey = response.n();
            }

            this.pendingCachedResult = null;
            this.deferredCachedResult = null;

            // Segments are computed once and reused for icons and the alert check.
            List<ap> segments = result.a(this.application);
            this.postDirectionsCompleteEvent(result);
            // Icons and the alert check are requested only when the session's t flag is false.
            if (!av.a(this.state.g()).t) {
                this.requestAdditionalData(result, segments);
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Maps the session's waypoints onto the response. Each output entry comes from dj.e.a
     * combining response.n(), the original waypoint and response.d(index). Every caller shown here
     * passes isRefined as false.
     */
    private final bo[] refineWaypoints(w response, bo[] waypoints, boolean isRefined) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.refineWaypoints()");
        bo[] refinedWaypoints;
        try {
            // In the refined branch, the output length follows the route's waypoints, not the
            // originals. For example, 4 route waypoints give slots 0 and 3 built from the first
            // and last originals with response.d(0) and response.d(last), while slots 1 and 2 are
            // copied from the route list.
            if (isRefined) {
                dz<bo> routeWaypoints = f.a(response, this.application);
                int size = routeWaypoints.size();
                refinedWaypoints = new bo[size];
                refinedWaypoints[0] = com.google.android.libraries.navigation.internal.dj.e.a(response.n(), this.application, waypoints[0], response.d(0));

                int index = 1;
                while (index < routeWaypoints.size() - 1) {
                    refinedWaypoints[index] = routeWaypoints.get(index);
                    index += 1;
                }

                refinedWaypoints[size - 1] = com.google.android.libraries.navigation.internal.dj.e.a(response.n(), this.application, waypoints[waypoints.length - 1],
                        response.d(response.b_4.c_3.size() - 1));
            } else {
                // In this branch the output has one entry per response waypoint. The condition
                // that the caller supplied exactly that many originals is passed to av.a.
                int size = response.b_4.c_3.size();
                bt.a(size);

                refinedWaypoints = new bo[size];
                av.a(waypoints.length == size);

                int index = 0;
                while (index < size) {
                    refinedWaypoints[index] = com.google.android.libraries.navigation.internal.dj.e.a(response.n(), this.application, waypoints[index], response.d(index));
                    index += 1;
                }
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
        return refinedWaypoints;
    }

    /**
     * For each non-null timing record, every start/end pair where both values are present is
     * recorded as end minus start in its own metric. Pairs with a missing value are skipped, not
     * recorded as 0.
     */
    final void recordLatencyMetrics(List<com.google.android.libraries.navigation.internal.km.m> list) {
        for (com.google.android.libraries.navigation.internal.km.m timings : list) {
            if (timings != null) {
                Long requirementsStart = timings.s();
                Long requirementsEnd = timings.r();
                if (requirementsStart != null && requirementsEnd != null) {
                    ((aq) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.c))
                            .a(requirementsEnd.longValue() - requirementsStart.longValue());
                }
                Long locationStart = timings.m();
                Long locationEnd = timings.l();
                if (locationStart != null && locationEnd != null) {
                    ((aq) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.a))
                            .a(locationEnd.longValue() - locationStart.longValue());
                }
                Long writeStart = timings.i();
                Long writeEnd = timings.k();
                if (writeStart != null && writeEnd != null) {
                    ((aq) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.f))
                            .a(writeEnd.longValue() - writeStart.longValue());
                }
                Long readStart = timings.h();
                Long readEnd = timings.j();
                if (readStart != null && readEnd != null) {
                    ((aq) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.b))
                            .a(readEnd.longValue() - readStart.longValue());
                }
                // The server time is recorded as given. When the write end and read start are also
                // known, the gap between them minus the server time is recorded as well. For
                // example, write end 100, read start 350 and server time 200 give 250 - 200 = 50.
                Long serverTime = timings.t();
                if (serverTime != null) {
                    ((aq) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.d)).a(serverTime.longValue());
                    if (writeEnd != null && readStart != null) {
                        // time on the wire between writing the request and reading the response
                        long roundTrip = readStart - writeEnd;
                        ((aq) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.e_3)).a(roundTrip - serverTime.longValue());
                    }
                }
            }
        }
    }

    /**
     * Attaches an instance of j to the future from retryTracker.c(), with routeRequestTracker as
     * the third argument.
     */
    private final void registerFutureCallback(com.google.android.libraries.navigation.internal.km.k retryTracker) {
        com.google.android.libraries.navigation.internal.aaw.a_2.a(
                retryTracker.c(),
                new j(this),
                this.routeRequestTracker);
    }

    /**
     * Returns a copy of the request whose avoid settings have i set to false and the 0x800
     * presence bit set. The options and request are rebuilt around that copy, and the input is not
     * modified. offlineDirectionsSuccess uses it as the request stored with pendingCachedResult.
     */
    private static fd.j withAvoidFlagsCleared(fd.j request) {
        fd.c options;
        if (request.c == null) {
            options = fd.c.a;
        } else {
            options = request.c;
        }

        com.google.android.libraries.navigation.internal.agb.av avoidSettings = options.q == null
                ? com.google.android.libraries.navigation.internal.agb.av.a
                : options.q;

        fd.j.b requestBuilder = (fd.j.b) fd.j.a.a(request);
        fd.c.b optionsBuilder = (fd.c.b) fd.c.a.a(options);
        com.google.android.libraries.navigation.internal.agb.av.a_2 avoidBuilder = (com.google.android.libraries.navigation.internal.agb.av.a_2) com.google.android.libraries.navigation.internal.agb.av.a.a(avoidSettings);

        // Before a builder's instance is written directly, B() is checked and r() is called when
        // it returns false. The same order is kept for each builder below.
        if (!avoidBuilder.b_4.B()) {
            avoidBuilder.r();
        }

        com.google.android.libraries.navigation.internal.agb.av avoidInstance = (com.google.android.libraries.navigation.internal.agb.av) avoidBuilder.b_4;
        avoidInstance.b |= 0x800;
        avoidInstance.i = false;

        if (!optionsBuilder.b_4.B()) {
            optionsBuilder.r();
        }

        fd.c optionsInstance = (fd.c) optionsBuilder.b_4;
        com.google.android.libraries.navigation.internal.agb.av builtAvoidSettings = (com.google.android.libraries.navigation.internal.agb.av) avoidBuilder.p();
        builtAvoidSettings.getClass();
        optionsInstance.q = builtAvoidSettings;
        // Presence bits are set next to each nested message write: 0x2000 marks q in the options,
        // and bit 1 marks c in the request.
        optionsInstance.b_5 |= 0x2000;

        if (!requestBuilder.b_4.B()) {
            requestBuilder.r();
        }

        fd.j requestInstance = (fd.j) requestBuilder.b_4;
        fd.c builtOptions = (fd.c) optionsBuilder.p();
        builtOptions.getClass();
        requestInstance.c = builtOptions;
        requestInstance.b |= 1;

        return (fd.j) requestBuilder.p();
    }

    /**
     * The lazy alert controller is first fetched on executor rather than inline, so its creation
     * cost stays off the fetch path. A failure inside the task goes to the executor, not to the
     * caller.
     */
    private final void preloadAlertController() {
        this.executor.execute(() -> {
            com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("Lazy<AlertController>.get()");
            try {
                this.alertControllerLazy.a();
            } catch (Throwable error) {
                if (trace != null) {
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        g.a(error, closeError);
                    }
                }
                throw error;
            }
            if (trace != null) {
                trace.close();
            }
        });
    }

    /**
     * Handles an offline answer. Cache bookkeeping and loading happen under the lock, and the
     * event is posted after the lock is released.
     */
    void offlineDirectionsSuccess(fd.j requestProto, w response) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.offlineDirectionsSuccess()");
        try {
            com.google.android.libraries.navigation.internal.cs.b event;
            com.google.android.libraries.navigation.internal.ii.a_2 staleResult;

            synchronized (this) {
                fd.k directions = response.a;
                fd.c options;
                if (requestProto.c == null) {
                    options = fd.c.a;
                } else {
                    options = requestProto.c;
                }

                // The avoid flag i in the request's options decides which slot the offline answer
                // is cached in. Only one of pendingCachedResult and deferredCachedResult is
                // non-null after this block.
                boolean avoidFlagSet = (options.q == null ? com.google.android.libraries.navigation.internal.agb.av.a : options.q).i;
                event = null;
                if (avoidFlagSet) {
                    this.deferredCachedResult = null;
                    this.pendingCachedResult = new com.google.android.libraries.navigation.internal.ii.a_2(this.timeSource, withAvoidFlagsCleared(requestProto), directions);
                    staleResult = null;
                } else {
                    this.pendingCachedResult = null;
                    this.deferredCachedResult = new com.google.android.libraries.navigation.internal.ii.a_2(this.timeSource, requestProto, directions);
                    // When the fetch is already in ERROR (for example, it started without
                    // network), the deferred result is also marked to go to resultCache once the
                    // event is out.
                    if (this.state.f() == n.ERROR) {
                        staleResult = this.deferredCachedResult;
                    } else {
                        staleResult = null;
                    }
                }

                // Rebuilds state with a(false) before deciding whether to load.
                this.state = this.state.e().a(false).a();
                // The offline answer is loaded now when online failed or never started (ERROR), or
                // when response.y() holds. Otherwise it is only kept in the cache slots.
                if (this.state.f() == n.ERROR || response.y()) {
                    event = this.loadDirectionsInternal(requestProto, response, false);
                }
                if (this.state.f() == n.LOADING && this.cacheExpiryMillis > 0L) {
                }
            }

            // send event if load complete
            if (event != null) {
                this.eventBus.a(event);
                if (staleResult != null) {
                    this.resultCache.a(staleResult);
                }
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Records the RPC failure in state under the lock, then moves the fetch to ERROR through
     * notifyStateChange, which expects state.f() to be LOADING.
     */
    void onFailure(r failure) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.onFailure()");
        try {
            com.google.android.libraries.navigation.internal.co.a_2 tracker;
            synchronized (this) {
                tracker = this.requestTracker;
                this.state = this.state.e().a(failure).a();
            }

            // The tracker captured under the lock is used afterwards. It is notified only for
            // REQUEST_TIMEOUT failures.
            if (failure.o == com.google.android.libraries.navigation.internal.jw.l.b.REQUEST_TIMEOUT && tracker != null) {
                tracker.a.a();
            }

            this.notifyStateChange("DirectionsRequest permanent failure", true);
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Handles the online answer. Latency metrics are recorded before taking the lock. The event
     * returned by loadDirectionsInternal is posted outside the lock; the online path itself posts
     * from inside the lock and returns null.
     */
    protected void onSuccess(i<fd.j> rpcResult, w response) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.onSuccess()");
        try {
            this.recordLatencyMetrics(rpcResult.b);
            com.google.android.libraries.navigation.internal.cs.b event;

            synchronized (this) {
                fd.k directions = response.a;

                fd.d update;
                if (directions.c == null) {
                    update = fd.d.a;
                } else {
                    update = directions.c;
                }

                // A status number that u.h.a cannot map is treated as SUCCESS. The same default is
                // applied in recordRequestOutcome and loadDirectionsInternal.
                u.h status = u.h.a((update.c == null ? fd.b.a : update.c).i);

                if (status == null) {
                    status = u.h.SUCCESS;
                }

                if (status == u.h.SUCCESS) {
                    // Only a successful online answer triggers the deferred offline result's
                    // expiry check.
                    this.expireDeferredResultIfStale();
                }

                if (this.turnConfigLazy.a().d()) {
                    fd.k responseDirections = response.a;

                    fd.k.a_2 detail;
                    if (responseDirections.g == null) {
                        detail = fd.k.a_2.a;
                    } else {
                        detail = responseDirections.g;
                    }

                    // Detail values are applied to the turn configuration only when bit 1 of
                    // detail.b is set. The feature flag read from d() must also be on.
                    if ((detail.b & 1) != 0) {
                        this.turnConfigLazy.a().a(detail.c, detail.d);
                    }
                }

                event = this.loadDirectionsInternal(rpcResult.a, response, true);
            }

            if (event != null) {
                this.eventBus.a(event);
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Does not change the status read by state.f(). It only rebuilds state with a(false) and then
     * reports the current state. The nested call to the synchronized notifyStateChange re-enters
     * the same monitor, so it posts while the lock is held.
     */
    private void offlineDirectionsFailed(r failure) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.offlineDirectionsFailed()");
        try {
            synchronized (this) {
                this.state = this.state.e().a(false).a();
                this.notifyStateChange("Malformed tactileDirectionsResponse", false);
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Marks the fetch COMPLETE and stores the result and result.f(), then posts the event
     * directly. Its caller runs under the lock, so this post happens while the lock is held.
     */
    private void postDirectionsCompleteEvent(y result) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.postDirectionsCompleteEvent()");
        try {
            this.state = this.state.e()
                    .a(n.COMPLETE)
                    .a(false)
                    .a(result).a(result.f())
                    .a();
            this.eventBus.a(new com.google.android.libraries.navigation.internal.cs.b(this, this.state));
            // The response is offered to the cache only when state.n() holds, after the state is
            // COMPLETE.
            if (this.state.n()) {
                this.sendCachedStateIfPresent();
            }

            this.recordRequestOutcome(result.a);
            // The listeners are released with the response present, so the secondary listener's
            // size metric can be recorded.
            this.releaseRouteSessions(com.google.android.libraries.navigation.internal.abb.as.b(result.a));
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Returns a copy of the request with guidance mode TURN_BY_TURN (options g, presence bit 2)
     * and travel mode DRIVE (timing c_3, presence bit 1). The copy nests through trip settings
     * (bit 4) and options (request bit 1).
     */
    private static fd.j withTurnByTurnMode(fd.j requestProto) {
        fd.j.b requestBuilder = (fd.j.b) ((ar.b) requestProto.a(ar.g.e, null)).a(requestProto);

        ar currentOptions;
        if (requestProto.c == null) {
            currentOptions = fd.c.a;
        } else {
            currentOptions = requestProto.c;
        }

        fd.c.b optionsBuilder = (fd.c.b) ((ar.b) currentOptions.a(ar.g.e, null)).a(currentOptions);

        bg.a_2 guidanceMode = bg.a_2.TURN_BY_TURN;

        if (!optionsBuilder.b_4.B()) {
            optionsBuilder.r();
        }

        fd.c optionsInstance = (fd.c) optionsBuilder.b_4;
        optionsInstance.g = guidanceMode.e;
        optionsInstance.b_5 |= 2;

        // The options and trip settings are re-read from the original request each time, so the
        // nested timing builder starts from the unmodified values rather than from the builders
        // being edited.
        fd.c sourceOptions;
        if (requestProto.c == null) {
            sourceOptions = fd.c.a;
        } else {
            sourceOptions = requestProto.c;
        }

        ar currentTripSettings;
        if (sourceOptions.i == null) {
            currentTripSettings = fd.g.a;
        } else {
            currentTripSettings = sourceOptions.i;
        }

        fd.g.b tripSettingsBuilder = (fd.g.b) ((ar.b) currentTripSettings.a(ar.g.e, null)).a(currentTripSettings);

        fd.c sourceOptionsForTiming;
        if (requestProto.c == null) {
            sourceOptionsForTiming = fd.c.a;
        } else {
            sourceOptionsForTiming = requestProto.c;
        }

        fd.g sourceTripSettings;
        if (sourceOptionsForTiming.i == null) {
            sourceTripSettings = fd.g.a;
        } else {
            sourceTripSettings = sourceOptionsForTiming.i;
        }

        ar currentTiming;
        if (sourceTripSettings.f == null) {
            currentTiming = cm.a;
        } else {
            currentTiming = sourceTripSettings.f;
        }

        cm.c timingBuilder = (cm.c) ((ar.b) currentTiming.a(ar.g.e, null)).a(currentTiming);

        v travelMode = v.DRIVE;
        if (!timingBuilder.b_4.B()) {
            timingBuilder.r();
        }

        cm timingInstance = (cm) timingBuilder.b_4;
        timingInstance.c_3 = travelMode.k;
        timingInstance.b_5 |= 1;

        if (!tripSettingsBuilder.b_4.B()) {
            tripSettingsBuilder.r();
        }

        fd.g tripSettingsInstance = (fd.g) tripSettingsBuilder.b_4;
        cm timing = (cm) timingBuilder.p();
        timing.getClass();
        tripSettingsInstance.f = timing;
        tripSettingsInstance.b |= 1;

        if (!optionsBuilder.b_4.B()) {
            optionsBuilder.r();
        }

        fd.c updatedOptionsInstance = (fd.c) optionsBuilder.b_4;
        fd.g tripSettings = (fd.g) tripSettingsBuilder.p();
        tripSettings.getClass();
        updatedOptionsInstance.i = tripSettings;
        updatedOptionsInstance.b_5 |= 4;

        if (!requestBuilder.b_4.B()) {
            requestBuilder.r();
        }

        fd.j requestInstance = (fd.j) requestBuilder.b_4;
        fd.c options = (fd.c) optionsBuilder.p();
        options.getClass();
        requestInstance.c = options;
        requestInstance.b |= 1;

        return (fd.j) requestBuilder.p();
    }

    /**
     * When modifyState is true, state.f() must be LOADING and becomes ERROR. An event is posted
     * unless state.q() holds and state.c() does not. The post happens after this method's own
     * synchronized block.
     */
    private void notifyStateChange(String reason, boolean modifyState) {
        com.google.android.libraries.navigation.internal.cs.b event;

        synchronized (this) {
            if (modifyState) {
                av.b(this.state.f() == n.LOADING);
                this.state = this.state.e().a(n.ERROR).a();
            }

            if (this.state.q() && !this.state.c()) {
                event = null;
            } else {
                event = new com.google.android.libraries.navigation.internal.cs.b(this, this.state);
            }
        }

        if (event != null) {
            this.eventBus.a(event);
        }
    }

    /**
     * The state starts from l.o() and the expiry at 0. Both callbacks capture this instance, so
     * responses are routed back to this fetcher.
     */
    public DirectionsFetcher(Application application,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.vj.a_2> alertControllerLazy,
            com.google.android.libraries.navigation.internal.nr.c metricsRegistry,
            com.google.android.libraries.navigation.internal.ly.b locationProvider,
            com.google.android.libraries.navigation.internal.qh.a_2 timeSource,
            com.google.android.libraries.navigation.internal.jl.c networkStatus,
            com.google.android.libraries.navigation.internal.dd.a_2 iconRequester,
            com.google.android.libraries.navigation.internal.cx.n directionsRpc,
            com.google.android.libraries.navigation.internal.ie.d offlineRequester,
            com.google.android.libraries.navigation.internal.cx.h routeCallbackRegistry,
            com.google.android.libraries.navigation.internal.jm.e eventBus,
            com.google.android.libraries.navigation.internal.eo.b userSettings,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> trafficHandler,
            com.google.android.libraries.navigation.internal.na.l resultCache,
            com.google.android.libraries.navigation.internal.dm.a_2 arrivalChecker, Executor executor, bf routeRequestTracker, Executor executor2,
            com.google.android.libraries.navigation.internal.dk.c routeOptionsFactory,
            com.google.android.libraries.navigation.internal.aim.a_2<p> turnConfigLazy) {
        this.state = l.o();
        this.cacheExpiryMillis = 0L;
        this.offlineCallback = new h(this);
        this.onlineCallback = new k(this);
        this.application = application;
        this.alertControllerLazy = alertControllerLazy;
        this.metricsRegistry = metricsRegistry;
        this.locationProvider = locationProvider;
        this.timeSource = timeSource;
        this.networkStatus = networkStatus;
        this.iconRequester = iconRequester;
        this.directionsRpc = directionsRpc;
        this.offlineRequester = offlineRequester;
        this.routeCallbackRegistry = routeCallbackRegistry;
        this.eventBus = eventBus;
        this.userSettings = userSettings;
        this.trafficHandler = trafficHandler;
        this.resultCache = resultCache;
        this.arrivalChecker = arrivalChecker;
        this.executor = executor;
        this.routeRequestTracker = routeRequestTracker;
        this.turnConfigLazy = turnConfigLazy;
    }

    /**
     * Both listeners are nulled after b(), so the online and offline completion paths can each
     * call this without releasing twice. The metric is recorded only for the secondary listener,
     * and only when a response is present.
     */
    private final synchronized void releaseRouteSessions(com.google.android.libraries.navigation.internal.abb.as<w> responseOptional) {
        as primary = this.primaryRouteListener;
        if (primary != null) {
            primary.b();
            this.primaryRouteListener = null;
        }
        as secondary = this.secondaryRouteListener;
        if (secondary != null) {
            secondary.b();
            this.secondaryRouteListener = null;
            if (responseOptional.c()) {
                aq responseSizeMetric = (aq) this.metricsRegistry.a(com.google.android.libraries.navigation.internal.ns.g.l);
                fd.k directions = responseOptional.a().a;

                fd.d update;
                if (directions.c == null) {
                    update = fd.d.a;
                } else {
                    update = directions.c;
                }

                // Records the value update.a(null) of the response's update message into metric l.
                responseSizeMetric.a(update.a((dc) null));
            }
        }
    }

    /**
     * Writing the deferred result to resultCache also empties the slot, so each deferred result is
     * handed over at most once.
     */
    private final void clearDeferredCachedResult() {
        com.google.android.libraries.navigation.internal.ii.a_2 deferred = this.deferredCachedResult;
        if (deferred != null) {
            this.resultCache.a(deferred);
            this.deferredCachedResult = null;
        }
    }

    /**
     * Fires only when an expiry was set and has passed. For example, with an expiry of 1500,
     * c()=1600 hands the result to the cache, while c()=1400 leaves it in place.
     */
    private final void expireDeferredResultIfStale() {
        long expiryMillis = this.cacheExpiryMillis;
        if (expiryMillis > 0L && expiryMillis < this.timeSource.c()) {
            this.clearDeferredCachedResult();
        }
    }

    /**
     * Counts only responses for which w.b(response.a) holds, the same test that sends a response
     * down the offline load path. It reports success through b() and any other status through a().
     */
    private final void recordRequestOutcome(w response) {
        if (this.requestTracker != null && w.b(response.a)) {
            u.h success = u.h.SUCCESS;
            u.h status = u.h.a(response.b_4.i);
            if (status == null) {
                status = u.h.SUCCESS;
            }
            if (success.equals(status)) {
                this.requestTracker.b();
            } else {
                this.requestTracker.a();
            }
        }
    }

    /**
     * Works only for sessions passing l.a and once requestKey is known. A COMPLETE fetch stores
     * state.j() under the DIRECTIONS key; otherwise any pending offline result is handed over and
     * cleared.
     */
    private final void sendCachedStateIfPresent() {
        String requestKey = this.requestKey;

        com.google.android.libraries.navigation.internal.di.a_2 session = this.state.g();
        if (session != null && l.a(session)) {
            if (requestKey == null) {
                return;
            }

            if (this.state.f() == n.COMPLETE) {
                this.resultCache.a(dp.b.DIRECTIONS, requestKey, this.state.j());
            } else {
                com.google.android.libraries.navigation.internal.ii.a_2 pending = this.pendingCachedResult;
                if (pending != null) {
                    this.resultCache.a(pending);
                    this.pendingCachedResult = null;
                }
            }
        }
    }

    /**
     * The executor runs m() on the alert controller only when there are segments, the state's
     * travel mode from p() is DRIVE or TWO_WHEELER, and du.e.a accepts the segment at state.d().
     */
    private final void maybeRequestAlert(List<ap> segments) {
        int segmentIndex = this.state.d();
        if (!segments.isEmpty() && isDrivingMode(this.state.p())
                && com.google.android.libraries.navigation.internal.du.e.a(segments.get(segmentIndex), this.userSettings, this.trafficHandler.a(), this.arrivalChecker)) {
            this.executor.execute(() -> this.alertControllerLazy.a().m());
        }
    }

    /**
     * Turns a response into a y result and sends it down the offline or the online loader. It
     * returns an event only from the offline loader or from an online failure. Callers hold the
     * lock.
     */
    private com.google.android.libraries.navigation.internal.cs.b loadDirectionsInternal(
            fd.j requestProto, w response, boolean isOnline) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.loadDirectionsInternal()");
        com.google.android.libraries.navigation.internal.cs.b event = null;
        try {
            com.google.android.libraries.navigation.internal.di.a_2 session = av.a(this.state.g());
            ds sessionWaypoints = session.l;
            bo[] waypoints = (bo[]) sessionWaypoints.toArray(new bo[0]);
            boolean failed = false;

            u.h status = u.h.a(response.b_4.i);
            if (status == null) {
                status = u.h.SUCCESS;
            }

            // A failed status with no entries in g ends the fetch in ERROR, but only for an online
            // answer when state.m() holds. Otherwise the unrefined waypoints are kept and loading
            // continues.
            if (status != u.h.SUCCESS) {
                fd.k directions = response.a;

                fd.d update;
                if (directions.c == null) {
                    update = fd.d.a;
                } else {
                    update = directions.c;
                }

                if ((update.c == null ? fd.b.a : update.c).g.size() <= 0) {
                    if (isOnline && this.state.m()) {
                        int statusCode = status.i;
                        this.state = this.state.e().a(n.ERROR).a();
                        event = new com.google.android.libraries.navigation.internal.cs.b(this, this.state);
                        failed = true;
                    } else {
                        int statusCode = status.i;
                        int length = waypoints.length;
                        int index = 0;

                        while (index < length) {
                            index += 1;
                        }
                    }
                } else {
                    waypoints = this.refineWaypoints(response, waypoints, false);
                }
            } else {
                waypoints = this.refineWaypoints(response, waypoints, false);
            }

            // The result carries the response, the session's values, the waypoints, the load time
            // from timeSource.b(), an optional expiry from session.r, and the request proto.
            if (!failed) {
                y.a_2 resultBuilder = new y.a_2();
                resultBuilder.a = response;
                resultBuilder.b_4 = session.a();

                y.a_2 filledBuilder = resultBuilder.a(waypoints).a(session.a).a(session.b);
                filledBuilder.i = this.timeSource.b();

                Long expiryMillis = session.r;
                if (expiryMillis != null) {
                    filledBuilder.g = expiryMillis;
                }
                filledBuilder.a(requestProto);

                y result = filledBuilder.a();
                // Responses for which w.b holds take the offline loader, which returns its event.
                // All others take the online loader, which posts its own event.
                if (w.b(response.a)) {
                    event = this.loadDirectionsInternalForOffline(response, result);
                } else {
                    this.loadDirectionsInternalForOnline(response, result);
                }
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }

        if (trace != null) {
            trace.close();
        }
        return event;
    }

    /**
     * An offline answer is loaded only when state holds no result yet. Once a result exists, the
     * status must be COMPLETE and nothing is posted, so a late offline answer does not replace a
     * completed one.
     */
    private com.google.android.libraries.navigation.internal.cs.b loadDirectionsInternalForOffline(w response, y result) {
        com.google.android.libraries.navigation.internal.cs.b event;

        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.loadDirectionsInternalForOffline()");
        try {
            y currentResult = this.state.a();
            if (currentResult == null) {
                // The request key is captured before state is rebuilt, so sendCachedStateIfPresent
                // still sees the pre-load status and flushes the pending result rather than
                // state.j().
                if (response.q()) {
                    this.requestKey = response.n();
                    if (this.state.n()) {
                        this.sendCachedStateIfPresent();
                    }
                }
                // Stores the result with b(true). The status read by state.f() is left unchanged,
                // so a later online answer can still complete the fetch.
                this.state = this.state.e().a(result).a(result.f()).b(true).a();

                this.maybeRequestAlert(result.a(this.application));

                event = new com.google.android.libraries.navigation.internal.cs.b(this, this.state);
            } else {
                av.b(this.state.f() == n.COMPLETE);
                event = null;
            }

            // Outcome and listener release run in both branches, including when an earlier result
            // made this answer redundant.
            this.recordRequestOutcome(response);
            this.releaseRouteSessions(com.google.android.libraries.navigation.internal.abb.as.b(response));
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }

        if (trace != null) {
            trace.close();
        }
        return event;
    }

    /**
     * Icons are requested before the alert check; both use the same precomputed segments.
     */
    private final void requestAdditionalData(y result, List<ap> segments) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.requestAdditionalDirectionsData()");
        try {
            this.requestIcons(result, segments);
            this.maybeRequestAlert(segments);
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    private final void requestIcons(y result, List<ap> segments) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("DirectionsFetcherImpl.requestIcons()");
        try {
            this.iconRequester.a(result.a.a.d);

            // When result.e is set, one app-derived set of requests replaces the per-segment icon
            // set from b.a.
            if (result.e) {
                this.iconRequester.a(com.google.android.libraries.navigation.internal.dp.c.a(this.application));
            } else {
                Set<String> iconUrls = b.a(result, segments);
                this.iconRequester.a(iconUrls, null);
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    g.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Despite its name, this overload tests the session's directions context, not a travel mode.
     * It is true only for the three query contexts listed, and an unmappable context counts as
     * UNKNOWN and gives false.
     */
    private static boolean isDrivingMode(com.google.android.libraries.navigation.internal.di.a_2 session) {
        com.google.android.libraries.navigation.internal.agl.c.a_2 directionsContext = com.google.android.libraries.navigation.internal.agl.c.a_2.a(session.c_3.c_3);
        if (directionsContext == null) {
            directionsContext = com.google.android.libraries.navigation.internal.agl.c.a_2.UNKNOWN_DIRECTIONS_CONTEXT;
        }
        return directionsContext.equals(com.google.android.libraries.navigation.internal.agl.c.a_2.EXPLICIT_DIRECTIONS_QUERY) ||
                directionsContext.equals(com.google.android.libraries.navigation.internal.agl.c.a_2.IMPLICIT_PLACESHEET_DIRECTIONS_PREFETCH) ||
                directionsContext.equals(com.google.android.libraries.navigation.internal.agl.c.a_2.EXPLICIT_DIRECTIONS_QUERY_REFRESH);
    }

    /**
     * A null travel mode gives false, so sessions without a mode never trigger the alert check.
     */
    private static boolean isDrivingMode(v travelMode) {
        if (travelMode == null) {
            return false;
        }
        return v.DRIVE == travelMode || v.TWO_WHEELER == travelMode;
    }

    /**
     * Delegates to cx.o.a with the current location from locationProvider, null for three unused
     * slots, and true as the final argument.
     */
    private final fd.j buildRouteRequest(
            com.google.android.libraries.navigation.internal.di.a_2 routeSession,
            fd.m requestOptions,
            List<fd.e> routeLegs,
            bc clientParams,
            boolean turnOptimizations) {
        return com.google.android.libraries.navigation.internal.cx.o.a(routeSession, requestOptions,
                com.google.android.libraries.navigation.internal.dh.h.a(),
                this.locationProvider.a(),
                null, clientParams, null,
                routeLegs,
                turnOptimizations, true);
    }
}
