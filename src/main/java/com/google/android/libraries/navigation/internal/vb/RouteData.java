/*
 * Bundles a request y, the response ap for one chosen trip index, a summary at built for that same
 * index, and the response's destinations. create() picks the index, fetches response and summary
 * from the request, and passes av.a the conditions that destinations are non-empty and as many as
 * response.c_3.b. Accessors then read polylines and int metric arrays from the response, pairing
 * entries by index with destinations. EMPTY carries null request and response, and hasDestinations
 * returns false on it.
 */
package com.google.android.libraries.navigation.internal.vb;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.api.model.as;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.directions.w;
import com.google.android.libraries.navigation.internal.directions.y;

import java.util.ArrayList;
import java.util.List;

public final class RouteData {
    /**
     * EMPTY uses at.a, an empty dz from dz.h(), and null request and response.
     */
    public static final RouteData EMPTY = new RouteData(at.a, dz.h(), null, null);
    /**
     * Order matters: index i here is paired with polyline i and metric entry i elsewhere.
     */
    private final dz<bo> destinations;
    public final y request;
    public final ap response;
    public final at routeSummary;

    public final bo getFirstDestination() {
        return this.destinations.get(0);
    }

    // Uses b() unless it is negative, in which case c() is used.
    private static int chooseTripIndex(y request) {
        w trips = request.a;
        int index = trips.b();
        return index >= 0 ? index : trips.c();
    }

    public static RouteData create(y request, Context context) {
        int tripIndex = chooseTripIndex(request);
        // Response and summary below both use tripIndex, so they describe the same trip.
        ap response = request.a(tripIndex, context);
        av.a(response);
        at routeSummary = at.a(tripIndex, request.a(context));
        // Destinations come from response.p(), not from the request.
        dz destinations = dz.a(response.p());
        av.a(!destinations.isEmpty());
        av.a(destinations.size() == response.c_3.b.length, "Number of Waypoints given is not equal to the number of trips in directionsStorage");
        return new RouteData(routeSummary, destinations, request, response);
    }

    public final RouteData withContext(Context context) {
        av.a(this.request);
        // A route with exactly one destination yields EMPTY; otherwise a new RouteData is created
        // from du.b.a(request) with the given context.
        return this.destinations.size() == 1 ? EMPTY : create(com.google.android.libraries.navigation.internal.du.b.a(this.request), context);
    }

    public final RouteSegment2 getFirstSegment() {
        av.a(this.response);
        List<as> polylines = this.response.x();
        // Only index 0 of destinations and polylines is paired here, without the count check
        // getSegments makes.
        return new RouteSegment2(this.destinations.get(0), getLatLngs(polylines.get(0)));
    }

    public final TripMetrics getFirstPoint() {
        av.a(this.response);
        // Element 0 of j(0.0) and i(0.0) is combined with field e of response.s(), whereas
        // getPoints reads e from response.x per index.
        int[] firstMetrics = this.response.j(0.0D);
        cb.b trip = this.response.s();
        int[] secondMetrics = this.response.i(0.0D);
        return new TripMetrics(firstMetrics[0], secondMetrics[0], trip.e);
    }

    public final List<RouteSegment2> getSegments() {
        av.a(this.response);
        List<as> polylines = this.response.x();
        int destinationCount = this.destinations.size();
        int polylineCount = polylines.size();

        // Counts must match before pairing; with 3 destinations and 3 polylines, segment i joins
        // destination i and polyline i.
        av.b(polylineCount == destinationCount, "The number of subPolylines does not match the number of destinations.");
        List<RouteSegment2> segments = new ArrayList<>(destinationCount);

        for(int i = 0; i < destinationCount; ++i) {
            segments.add(new RouteSegment2(this.destinations.get(i), getLatLngs(polylines.get(i))));
        }

        return segments;
    }

    public final List<TripMetrics> getPoints() {
        av.a(this.response);
        int[] firstMetrics = this.response.j(0.0D);
        int[] secondMetrics = this.response.i(0.0D);
        dz<cb.b> trips = this.response.x;
        // Loop length comes from firstMetrics, so secondMetrics and trips need at least as many
        // entries; for length 2, indices 0 and 1 are read from all three.
        List<TripMetrics> points = new ArrayList<>(firstMetrics.length);

        for(int i = 0; i < firstMetrics.length; ++i) {
            points.add(new TripMetrics(firstMetrics[i], secondMetrics[i], trips.get(i).e));
        }

        return points;
    }

    /**
     * Converts each of polyline.a() vertices with polyline.a(i).i(), keeping vertex order.
     */
    private static List<s> getLatLngs(as polyline) {
        int count = polyline.a();
        List<s> latLngs = new ArrayList<>(count);

        for(int i = 0; i < count; ++i) {
            latLngs.add(polyline.a(i).i());
        }

        return latLngs;
    }

    private RouteData(at routeSummary, dz<bo> destinations, y request, ap response) {
        this.destinations = destinations;
        this.request = request;
        this.response = response;
        this.routeSummary = routeSummary;
    }

    public final boolean hasDestinations() {
        // XOR with true negates isEmpty(), giving true when at least one destination exists.
        return this.destinations.isEmpty() ^ true;
    }

    public final boolean hasMultipleDestinations() {
        return this.destinations.size() > 1;
    }
}
