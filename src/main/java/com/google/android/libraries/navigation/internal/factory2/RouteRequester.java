/*
 * Builds directions requests and starts route sessions from them. Each start method fills a
 * request builder with an origin, the remaining stops, an ACTIVE_NAVIGATION directions context and
 * trip options from routeBuilderFactory. It then wraps the built request with buildRouteResult and
 * passes it to a RouteController obtained from sessionFactory.create. requestRoute sends the same
 * kind of request through routeClient instead, together with both fetchers, and returns the
 * pending Future. All fields are final and set in the constructor, and the three fd.m request-type
 * messages are built once when the class loads.
 */
package com.google.android.libraries.navigation.internal.factory2;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ads.cr;
import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.guidance2.cm;
import com.google.android.libraries.navigation.internal.agf.o;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.camera3.cy;
import com.google.android.libraries.navigation.internal.camera3.fa;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.au;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.location.aa;
import com.google.android.libraries.navigation.internal.location.ad;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.routing4.s;
import com.google.android.libraries.navigation.internal.config2.d;
import com.google.android.libraries.navigation.internal.threading.ae;
import com.google.android.libraries.navigation.internal.clearcut.as;
import com.google.android.libraries.navigation.internal.clearcut.at;
import com.google.android.libraries.navigation.internal.metrics.w;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class RouteRequester {
	/**
	 * The three request-type messages are built once at class load and differ only in the cr.b
	 * value whose e field is written into c. buildRouteRequest attaches REROUTE_REQUEST to every
	 * request it builds.
	 */
	public static final fd.m TRIP_UPDATE_REQUEST = RouteRequester.buildTripUpdateRequest();
	public static final fd.m OFFLINE_TRIP_UPDATE_REQUEST = RouteRequester.buildOfflineTripUpdateRequest();
	private static final fd.m REROUTE_REQUEST = RouteRequester.buildRerouteRequest();
	private final com.google.android.libraries.navigation.internal.jm.e eventBus;
	private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ie.c> primaryFetcher;
	private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ie.c> secondaryFetcher;
	private final com.google.android.libraries.navigation.internal.wp.b routeClient;
	private final RouteSessionFactory sessionFactory;
	private final d config;
	private final com.google.android.libraries.navigation.internal.jv.a_2 timeSource;
	private final Executor executor;
	private final com.google.android.libraries.navigation.internal.dk.c routeBuilderFactory;
	private final boolean trafficEnabled;
	private final as primaryStyle;
	private final as secondaryStyle;
	private final as tertiaryStyle;
	private final as quaternaryStyle;

	/**
	 * The traffic flag (config key cM, default false) and the four style values are read once
	 * here, so this instance never sees later changes to them. primaryStyle comes from key w.b and
	 * secondaryStyle from w.a.
	 */
	RouteRequester(com.google.android.libraries.navigation.internal.nr.c metricSession, com.google.android.libraries.navigation.internal.jm.e eventBus, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ie.c> primaryFetcher, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ie.c> secondaryFetcher, com.google.android.libraries.navigation.internal.wp.b routeClient, RouteSessionFactory sessionFactory, d config, com.google.android.libraries.navigation.internal.jv.a_2 timeSource, Executor executor, com.google.android.libraries.navigation.internal.dk.c routeBuilderFactory) {
		this.eventBus = eventBus;
		this.primaryFetcher = primaryFetcher;
		this.secondaryFetcher = secondaryFetcher;
		this.routeClient = routeClient;
		this.sessionFactory = sessionFactory;
		this.config = config;
		this.timeSource = timeSource;
		this.executor = executor;
		this.routeBuilderFactory = routeBuilderFactory;
		this.trafficEnabled = config.b(com.google.android.libraries.navigation.internal.lf.o.cM, false);
		this.primaryStyle = ((at)metricSession.a(w.b)).a();
		this.secondaryStyle = ((at)metricSession.a(w.a)).a();
		this.tertiaryStyle = ((at)metricSession.a(w.c)).a();
		this.quaternaryStyle = ((at)metricSession.a(w.d)).a();
	}

	/**
	 * Posts an ad event with a null payload to the event bus; clearRoute posts the same event.
	 */
	public final void resetRoute() {
		this.eventBus.a(new ad(null));
	}

	public final void clearRoute() {
		this.eventBus.a(new ad(null));
	}

	/**
	 * Starts a session on a route from startLocation through the waypoints, in list order. A null
	 * startLocation is accepted here: the first stop and d are built from null, and
	 * isLocationUnreliable reports true. calculateAlternatives goes into f, which the other paths
	 * fill with backgroundFetch. The session is created with no location and no styles.
	 */
	public final RouteController startRouteFromWaypoints(k startLocation, dz<bo> waypoints, v mode, fd.g tripSettings, r trafficReport, boolean calculateAlternatives, fd.h destination) {
		ArrayList stops = new ArrayList();
		stops.add(bo.a((String)null, startLocation == null ? null : startLocation.f()));
		stops.addAll(waypoints);
		com.google.android.libraries.navigation.internal.di.a_2.a_3 rbb = new com.google.android.libraries.navigation.internal.di.a_2.a_3();
		rbb.c_3 = com.google.android.libraries.navigation.internal.ws.a_2.a(startLocation);
		rbb.d = startLocation == null ? null : startLocation.j();
		rbb.f = calculateAlternatives;
		rbb.e = com.google.android.libraries.navigation.internal.lz.b.a(this.config);
		com.google.android.libraries.navigation.internal.agl.c.b contextBuilder = (com.google.android.libraries.navigation.internal.agl.c.b) com.google.android.libraries.navigation.internal.agl.c.a.q();
		com.google.android.libraries.navigation.internal.agl.c.a_2 priority = com.google.android.libraries.navigation.internal.agl.c.a_2.ACTIVE_NAVIGATION;
		// Whenever B() on b_4 is false, r() runs before c_3 and the bit in b are written straight
		// into b_4. The same guard precedes every direct field write in this class.
		if (!contextBuilder.b_4.B()) {
			contextBuilder.r();
		}
		com.google.android.libraries.navigation.internal.agl.c directionsContext = (com.google.android.libraries.navigation.internal.agl.c) contextBuilder.b_4;
		// The priority's f code goes into c_3, and bit 2 of b is set with it; p() then yields the
		// finished context.
		directionsContext.c_3 = priority.f;
		directionsContext.b |= 2;
		rbb.b = (com.google.android.libraries.navigation.internal.agl.c) (ar) contextBuilder.p();
		com.google.android.libraries.navigation.internal.dk.d rbv2 = this.routeBuilderFactory.a(tripSettings, mode);
		rbv2.b_4 = trafficReport;
		rbb.a = rbv2.a();

		// Index 0 is the entry built from startLocation, so it always becomes the first stop,
		// ahead of the waypoints.
		for(int route = 0; route < stops.size(); ++route) {
			bo request = (bo)stops.get(route);
			rbb.a(request);
		}

		fd.j route1 = buildRouteResult(rbb.a(), (fd.m)null, destination, (o)null);
		// start receives the reliability result, then true, then false. startRouteWithStops passes
		// requestSavedRoute in that third position instead.
		return this.sessionFactory.create((k)null, (as)null, (as)null).start(route1, isLocationUnreliable(startLocation), true, false);
	}

	/**
	 * Builds a request tagged REROUTE_REQUEST via buildRouteRequest and starts a session that
	 * keeps location and the primary and secondary styles. location must be non-null, because
	 * buildRequestBuilder calls location.f().
	 */
	public final RouteController startRouteWithStops(k location, ap routeParams, int stopCounter, r arrivalTime, r trafficReport, boolean backgroundFetch, boolean requestSavedRoute, v mode, EnumMap<com.google.android.libraries.navigation.internal.dk.b, Integer> routeOptionMap, fd.h destination) {
		fd.j rerouteRequest = this.buildRouteRequest(location, routeParams, stopCounter, arrivalTime, trafficReport, backgroundFetch, mode, routeOptionMap, destination);
		return sessionFactory.create(location, primaryStyle, secondaryStyle).start(rerouteRequest, isLocationUnreliable(location), requestSavedRoute, false);
	}

	public final RouteController startRouteFromLocation(com.google.android.libraries.navigation.internal.uw.e guider, k location, r trafficReport, boolean requestSavedRoute, fd.m routeFlags, fd.h destination, com.google.android.libraries.navigation.internal.agl.d routeList, o extras, boolean waypointNavBug) {
		ap routeParams = guider.c_3;
		double nextUTurnDistance = -1.0D;
		// rebaseOffset is guider.b_4.a() minus routeParams.K; for example, 1200 and 900 give 300.
		// It replaces the -1.0 default of nextUTurnDistance only when guider.a() returns a raw
		// location.
		double rebaseOffset = guider.b_4.a() - routeParams.K;
		an lastRawLocation;
		if((lastRawLocation = guider.a()) != null) {
			// The location is rebuilt from the raw location's coordinates (a.b through z.a, a.a
			// through z.b), with c taken from its b. That rebuilt value is both posted and used as
			// the request origin.
			k.a_2 builder = k.b(location).a(z.a(lastRawLocation.a.b), z.b(lastRawLocation.a.a));
			builder.c = (float)lastRawLocation.b;
			location = builder.b();
			this.eventBus.a(new ad(new aa(location)));
			nextUTurnDistance = rebaseOffset;
		} else {
			// Without a raw location, an ad event with null is posted and the passed location is
			// used unchanged.
			this.eventBus.a(new ad((aa)null));
		}

		com.google.android.libraries.navigation.internal.dk.d rbb = this.routeBuilderFactory.a(routeParams.E, routeParams.f_3);
		rbb.b_4 = trafficReport;
		// nextUTurnDistance is still -1.0 at this point when guider.a() returned null.
		rbb = rbb.a(routeParams.J, nextUTurnDistance);
		rbb.c_3 = routeList;
		fd.j route = buildRouteResult(
			this.buildRequest(location, routeParams, rbb.a(),
				requestSavedRoute, com.google.android.libraries.navigation.internal.lz.b.a(this.config), this.trafficEnabled),
				routeFlags, destination, extras);
		// The styles come from the tertiary and quaternary slots. start gets false for the
		// reliability argument whatever the location is, then waypointNavBug, then true.
		RouteController step = this.sessionFactory.create((k)null, this.tertiaryStyle, this.quaternaryStyle).start(route, false, waypointNavBug, true);
		return step;
	}

	/**
	 * Shared builder for the location-based paths. The travel mode is read from tripSettings.f
	 * (cm.a when f is null), mapped through v.a, and replaced by v.MIXED when v.a returns null.
	 * location is dereferenced, so a null location throws NullPointerException. The origin is
	 * added before the rest of routeParams' stops.
	 */
	private com.google.android.libraries.navigation.internal.di.a_2.a_3 buildRequestBuilder(k location, ap routeParams, fd.g tripSettings, boolean backgroundFetch, ab.b unit, boolean requestAlternates) {
		bo origin = bo.a((String)null, location.f());
		com.google.android.libraries.navigation.internal.di.a_2.a_3 rbb = new com.google.android.libraries.navigation.internal.di.a_2.a_3();
		rbb.c_3 = com.google.android.libraries.navigation.internal.ws.a_2.a(location);
		rbb.d = location.j();
		rbb.f = backgroundFetch;
		rbb.e = unit;
		cm timing = tripSettings.f == null ? cm.a : tripSettings.f;
		v travelMode = v.a(timing.c_3);
		com.google.android.libraries.navigation.internal.dk.d rbb2 = this.routeBuilderFactory.a(tripSettings, travelMode == null ? v.MIXED : travelMode);
		rbb.a = rbb2.a();
		rbb = rbb.a(origin);
		com.google.android.libraries.navigation.internal.agl.c.b contextBuilder = (com.google.android.libraries.navigation.internal.agl.c.b) com.google.android.libraries.navigation.internal.agl.c.a.q();
		com.google.android.libraries.navigation.internal.agl.c.a_2 priority = com.google.android.libraries.navigation.internal.agl.c.a_2.ACTIVE_NAVIGATION;
		if (!contextBuilder.b_4.B()) {
			contextBuilder.r();
		}
		com.google.android.libraries.navigation.internal.agl.c directionsContext = (com.google.android.libraries.navigation.internal.agl.c) contextBuilder.b_4;
		directionsContext.c_3 = priority.f;
		directionsContext.b |= 2;
		rbb.b = (com.google.android.libraries.navigation.internal.agl.c) (ar) contextBuilder.p();
		// Every caller in this class passes trafficEnabled here.
		rbb.h = requestAlternates;
		dz<bo> rwp = au.a(routeParams.q());

		// The first stop is replaced by the current location, so adding starts at index 1.
		for(int route = 1; route < rwp.size(); ++route) {
			bo request = rwp.get(route);
			rbb.a(request);
		}
		return rbb;
	}

	private com.google.android.libraries.navigation.internal.di.a_2 buildRequest(k location, ap routeParams, fd.g tripSettings, boolean backgroundFetch, ab.b unit, boolean requestAlternates) {
		return buildRequestBuilder(location, routeParams, tripSettings, backgroundFetch, unit, requestAlternates)
		.a();
	}

	private com.google.android.libraries.navigation.internal.di.a_2 buildRequestAt(k location, ap routeParams, int stopCounter, fd.g tripSettings, boolean backgroundFetch, ab.b unit, boolean requestAlternates) {
		com.google.android.libraries.navigation.internal.di.a_2.a_3 rbb = buildRequestBuilder(location, routeParams, tripSettings, backgroundFetch, unit, requestAlternates);
		routeParams.l.size();
		com.google.android.libraries.navigation.internal.di.a_2 request = rbb.a();
		return request;
	}

	/**
	 * Trip settings start from routeParams.E and f_3 with arrivalTime applied. trafficReport, mode
	 * and routeOptionMap then overwrite b_4, a and d_3; mode and routeOptionMap may be null, as
	 * requestRoute passes them.
	 */
	private fd.j buildRouteRequest(k location, ap routeParams, int stopCounter, r arrivalTime, r trafficReport, boolean backgroundFetch, v mode, EnumMap<com.google.android.libraries.navigation.internal.dk.b, Integer> routeOptionMap, fd.h destination) {
		com.google.android.libraries.navigation.internal.dk.d rbb = this.routeBuilderFactory.a(routeParams.E, routeParams.f_3).a(arrivalTime);
		rbb.b_4 = trafficReport;
		rbb.a = mode;
		rbb.d_3 = routeOptionMap;
		com.google.android.libraries.navigation.internal.di.a_2 request = buildRequestAt(location, routeParams, stopCounter, rbb.a(), backgroundFetch, com.google.android.libraries.navigation.internal.lz.b.a(this.config), this.trafficEnabled);
		fd.j route = buildRouteResult(request, REROUTE_REQUEST, destination, (o)null);
		return route;
	}

	/**
	 * Fetches a route without starting a session. The request is built as in buildRouteRequest
	 * with stopCounter -1, no background fetch, and no mode, options or destination. Both fetchers
	 * are resolved again on each call, primary first. The returned Future is the one routeClient
	 * produced, with eventBus::a attached to it through ae.b on executor.
	 */
	public final Future<?> requestRoute(k startLocation, ap routeParams, cy cameraParams, Context context, r arrivalTime, r trafficReport) {
		fd.j request = this.buildRouteRequest(startLocation, routeParams, -1, arrivalTime, trafficReport, false, (v)null, (EnumMap)null, (fd.h)null);
		dz<com.google.android.libraries.navigation.internal.ie.c> fetchers = dz.a(this.primaryFetcher.a(), this.secondaryFetcher.a());
		bb future = this.routeClient.a(cameraParams, fetchers, s.a(this.timeSource, startLocation, null, null), request, routeParams.a, routeParams.b_4, RouteFetchResponse.create(request, context), isLocationUnreliable(startLocation));
		ae.b(future, this.eventBus::a, this.executor);
		return future;
	}

	/**
	 * Every request gets the same extra arguments: a one-entry list holding fa.SVG_INCIDENT_LIGHT,
	 * an empty dz, null in two slots and false in the last two. routeFlags and extras may be null.
	 */
	private static fd.j buildRouteResult(com.google.android.libraries.navigation.internal.di.a_2 routeRequest, fd.m routeFlags, fd.h destination, o extras) {
		return com.google.android.libraries.navigation.internal.cx.o.a(
				routeRequest,
				routeFlags,
				dz.a(fa.SVG_INCIDENT_LIGHT),
				null,
				destination,
				null,
				extras,
				dz.h(),
				false,
				false
		);
	}

	/**
	 * Follows the same steps as the two builders below; only the cr.b constant differs.
	 */
	private static fd.m buildRerouteRequest() {
		fd.m.a_2 builder = (fd.m.a_2) fd.m.a.q();
		cr.b requestType = cr.b.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION;
		if (!builder.b_4.B()) {
			builder.r();
		}
		fd.m flags = (fd.m) builder.b_4;
		flags.c = requestType.e;
		flags.b_5 |= 1;
		return (fd.m) (ar) builder.p();
	}

	private static fd.m buildTripUpdateRequest() {
		fd.m.a_2 builder = (fd.m.a_2) fd.m.a.q();
		cr.b requestType = cr.b.TRIP_UPDATE_AND_ALTERNATES;
		if (!builder.b_4.B()) {
			builder.r();
		}
		fd.m flags = (fd.m) builder.b_4;
		flags.c = requestType.e;
		flags.b_5 |= 1;
		return (fd.m) (ar) builder.p();
	}

	private static fd.m buildOfflineTripUpdateRequest() {
		fd.m.a_2 builder = (fd.m.a_2) fd.m.a.q();
		cr.b requestType = cr.b.OFFLINE_TRIP_UPDATE_AND_ALTERNATES;
		if (!builder.b_4.B()) {
			builder.r();
		}
		fd.m flags = (fd.m) builder.b_4;
		flags.c = requestType.e;
		flags.b_5 |= 1;
		return (fd.m) (ar) builder.p();
	}

	/**
	 * Returns true for a null location. Otherwise it returns true only when d().b is false and
	 * accuracy is either missing or above 50.0. For example, with d().b false, accuracy 60 gives
	 * true and 30 gives false; with d().b true the result is false whatever the accuracy.
	 */
	private static boolean isLocationUnreliable(k startLocation) {
		return startLocation == null || !startLocation.d().b && (!startLocation.hasAccuracy() || startLocation.getAccuracy() > 50.0F);
	}

}
