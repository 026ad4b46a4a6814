/*
 * Wraps a RouteDirections proto as a route, exposing its response data and a Route for each leg.
 * The constructor validates the proto, extracts the response or a default, builds one Route per
 * leg, and sizes a lazily filled cache of RoutePosition values. Most accessors read the response
 * or request options and substitute DEFAULT_INSTANCE values for absent sub-messages, and
 * has-methods test presence bits. Two instances are equal only when they wrap the same proto
 * object.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.RoutePosition;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteDirections;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteRequestOptions;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteResponse;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteUpdate;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.RouteResult;
import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult;
import com.google.android.libraries.navigation.internal.guidance2.TransitInfo;
import com.google.android.libraries.navigation.internal.guidance2.Waypoint;
import com.google.android.libraries.navigation.internal.icons.IconSourceInfo;
import com.google.android.libraries.navigation.internal.routing3.RouteOptions;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Route2 {
    /**
     * Lazy cache parallel to routeData.indexes; an entry stays null until getOrCreatePosition
     * first converts that index.
     */
    private final RoutePosition[] positions;
    public final RouteMessages.RouteResponse routeData;
    public final RouteMessages.RouteDirections routeProto;
    public final String routeId;
    /**
     * One Route per leg, built in the constructor in the same order as routeData.legs.
     */
    private final Route[] legs;

    public int getWaypointCount() {
        return this.routeData.waypoints.size();
    }

    /**
     * Returns 0 when the leg has no index (presence bit 512 clear) or its indexPosition is past
     * the end of the index list. A real stored index of 0 therefore looks the same as these
     * fallbacks.
     */
    public int getLegPositionIndex(Route route) {
        if ((route.route.presenceBits & 512) == 0) {
            return 0;
        } else if (route.route.indexPosition >= this.routeData.indexes.size()) {
            return 0;
        } else {
            RouteMessages.RouteResponse data = this.routeData;
            int indexPosition = route.route.indexPosition;
            return data.indexes.get(indexPosition).index;
        }
    }

    /**
     * Returns null for a negative or too-large index instead of throwing.
     */
    public Route getLeg(int index) {
        if (index >= 0) {
            Route[] routes = this.legs;
            if (routes.length > index) {
                return routes[index];
            }
        }

        return null;
    }

    public int getLegCount() {
        return this.routeData.legs.size();
    }

    /**
     * Converts an index entry with RoutePosition.fromProto on first use and returns the cached
     * object on later calls. An index at or beyond the cache length returns null.
     */
    private RoutePosition getOrCreatePosition(int index) {
        if (index >= this.positions.length) {
            return null;
        } else {
            if (this.positions[index] == null) {
                RoutePosition[] cache = this.positions;
                cache[index] = RoutePosition.fromProto(this.routeData.indexes.get(index));
            }

            return this.positions[index];
        }

    }

    /**
     * Null when the leg carries no index position (presence bit 512 clear); otherwise it returns
     * the cached position for that index.
     */
    public RoutePosition getLegPosition(Route route) {
        if ((route.route.presenceBits & 512) != 0) {
            return this.getOrCreatePosition(route.route.indexPosition);
        } else {
            return null;
        }
    }

    /**
     * Hashes by identity of the wrapped proto, which matches equals comparing protos by reference.
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(this.routeProto);
    }

    /**
     * Returns the first leg flagged selected, or -1 when none is.
     */
    public int getSelectedLegIndex() {
        for (int legIndex = 0; legIndex < this.routeData.legs.size(); ++legIndex) {
            if (this.routeData.legs.get(legIndex).selected) {
                return legIndex;
            }
        }
        return -1;
    }

    /**
     * Indexes the segment list directly, so an out-of-range index throws from the list.
     */
    public RouteResult.RouteSegment2 getAlert(int index) {
        return this.routeData.segments.get(index);
    }

    public int getSequenceNumber() {
        return this.routeData.sequenceNumber;
    }

    public RouteResult.RouteGroup getNotice(int index) {
        return this.routeData.routeGroups.get(index);
    }

    public StationMatchResult getStep(int index) {
        return this.routeData.stationMatches.get(index);
    }

    /**
     * Counts the stationMatches list, which getStep indexes.
     */
    public int getPositionCount() {
        return this.routeData.stationMatches.size();
    }

    public RouteOptions getRouteOptions() {
        RouteOptions routeOptions;
        if (this.routeData.routeOptions == null) {
            routeOptions = RouteOptions.DEFAULT_INSTANCE;
        } else {
            routeOptions = this.routeData.routeOptions;
        }

        return routeOptions;
    }

    /**
     * An unrecognized status number maps to SUCCESS rather than null.
     */
    public RouteResult.RouteStatus getRouteStatus() {
        RouteResult.RouteStatus status = RouteResult.RouteStatus.forNumber(this.routeData.status);
        if (status == null) {
            status = RouteResult.RouteStatus.SUCCESS;
        }
        return status;
    }

    /**
     * Null when presence bit 4096 is clear or currentSegment falls outside the segment list; for
     * example currentSegment 3 with three segments gives null.
     */
    public RouteResult.RouteSegment2 getCurrentAlert() {
        if ((this.routeData.presenceBits & 4096) == 0) {
            return null;
        } else {
            int currentSegment = this.routeData.currentSegment;
            if (currentSegment >= 0 && currentSegment < this.routeData.segments.size()) {
                return this.routeData.segments.get(currentSegment);
            } else {
                return null;
            }
        }
    }

    public AlertSettings getRouteInfo() {
        AlertSettings routeInfo;
        if (this.routeData.routeInfo == null) {
            routeInfo = AlertSettings.defaultInstance;
        } else {
            routeInfo = this.routeData.routeInfo;
        }

        return routeInfo;
    }

    public TransitInfo getTransitInfo() {
        TransitInfo transitInfo;
        if (this.routeData.transitInfo == null) {
            transitInfo = TransitInfo.defaultInstance;
        } else {
            transitInfo = this.routeData.transitInfo;
        }

        return transitInfo;
    }

    public RouteResponse.RoutePhase getSummary() {
        RouteResponse.RoutePhase phase;
        if (this.routeData.phase == null) {
            phase = RouteResponse.RoutePhase.DEFAULT_INSTANCE;
        } else {
            phase = this.routeData.phase;
        }

        return phase;
    }

    public RouteUpdate getRouteDetails() {
        RouteUpdate update;
        if (this.routeProto.update == null) {
            update = RouteUpdate.DEFAULT_INSTANCE;
        } else {
            update = this.routeProto.update;
        }

        return update;
    }

    /**
     * Returns the timestamp field of the request options, which are replaced by their default
     * instance when absent.
     */
    public Long getDuration() {
        RouteRequestOptions options;
        if (this.routeProto.options == null) {
            options = RouteRequestOptions.DEFAULT_INSTANCE;
        } else {
            options = this.routeProto.options;
        }

        return options.timestamp;
    }

    public String getDescription() {
        RouteUpdate update;
        if (this.routeProto.update == null) {
            update = RouteUpdate.DEFAULT_INSTANCE;
        } else {
            update = this.routeProto.update;
        }

        return update.description;
    }

    public String getTitle() {
        RouteRequestOptions options;
        if (this.routeProto.options == null) {
            options = RouteRequestOptions.DEFAULT_INSTANCE;
        } else {
            options = this.routeProto.options;
        }

        return options.label;
    }

    public List<Waypoint> getWaypoints() {
        return this.routeData.waypoints;
    }

    /**
     * Tests presence bit 16 of the update, using the default update when none is set.
     */
    public boolean hasDetails() {
        RouteUpdate update;
        if (this.routeProto.update == null) {
            update = RouteUpdate.DEFAULT_INSTANCE;
        } else {
            update = this.routeProto.update;
        }

        if ((update.bitField & 16) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests bit 2 of the request options' mode; hasTrafficEta tests bit 4 of the same field.
     */
    public boolean hasSpeedInfo() {
        RouteRequestOptions options;
        if (this.routeProto.options == null) {
            options = RouteRequestOptions.DEFAULT_INSTANCE;
        } else {
            options = this.routeProto.options;
        }

        if ((options.mode & 2) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each of these has-methods tests a single presence bit of the response: 0x40000 roads, 0x4000
     * tolls, 2 warnings, 0x10 stops, 0x10000 signs.
     */
    public boolean hasRoadsInfo() {
        return (this.routeData.presenceBits & 0x40000) != 0;
    }

    public boolean hasTolls() {
        return (this.routeData.presenceBits & 0x4000) != 0;
    }

    public boolean hasWarnings() {
        return (this.routeData.presenceBits & 2) != 0;
    }

    public boolean hasTrafficEta() {
        RouteRequestOptions options;
        if (this.routeProto.options == null) {
            options = RouteRequestOptions.DEFAULT_INSTANCE;
        } else {
            options = this.routeProto.options;
        }

        if ((options.mode & 4) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasRouteStops() {
        return (this.routeData.presenceBits & 0x10) != 0;
    }

    public boolean hasSigns() {
        return (this.routeData.presenceBits & 0x10000) != 0;
    }

    /**
     * Uses the same mapping as getRouteStatus, so an unrecognized status number also counts as
     * successful.
     */
    public boolean isSuccessful() {
        RouteResult.RouteStatus status = RouteResult.RouteStatus.forNumber(this.routeData.status);
        RouteResult.RouteStatus effectiveStatus = status;
        if (status == null) {
            effectiveStatus = RouteResult.RouteStatus.SUCCESS;
        }

        if (effectiveStatus == RouteResult.RouteStatus.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }

    public byte[] getPolylineBytes() {
        return this.routeData.polyline.toByteArray();
    }

    /**
     * Returns its argument unchanged after checking that it is non-null, that presence bit 1 of
     * the directions is set, and that presence bit 1 of its update (or the default update) is set.
     * The first failing check throws, which aborts the constructor.
     */
    public static RouteMessages.RouteDirections validateRouteProto(RouteMessages.RouteDirections directions) {
        boolean valid;
        RouteUpdate update;
        Preconditions.checkNotNull(directions);
        if ((directions.bitField & 1) != 0) {
            valid = true;
        } else {
            valid = false;
        }

        Preconditions.checkState(valid);
        if (directions.update == null) {
            update = RouteUpdate.DEFAULT_INSTANCE;
        } else {
            update = directions.update;
        }

        if ((update.bitField & 1) != 0) {
            valid = true;
        } else {
            valid = false;
        }

        Preconditions.checkState(valid);
        return directions;
    }

    /**
     * An unrecognized source number maps to UNKNOWN_DIRECTIONS_SOURCE_ENUM, so only an explicit
     * OFFLINE source returns true.
     */
    public static boolean isOfflineRoute(RouteMessages.RouteDirections directions) {
        RouteDirections.DirectionsSource source = RouteDirections.DirectionsSource.forNumber(directions.source);
        if (source == null) {
            source = RouteDirections.DirectionsSource.UNKNOWN_DIRECTIONS_SOURCE_ENUM;
        }

        return source == RouteDirections.DirectionsSource.OFFLINE;
    }

    /**
     * Builds one IconSourceInfo per icon source, in list order. Only entries whose kind is
     * BUSYNESS receive busyness data, looked up in the busyness map by the entry's position in the
     * list; all other entries get null.
     */
    private static ImmutableList<IconSourceInfo> buildIconSources(RouteMessages.RouteResponse data) {
        ImmutableList.Builder<IconSourceInfo> builder = ImmutableList.builder();

        for (int iconIndex = 0; iconIndex < data.iconSources.size(); ++iconIndex) {
            IconSource iconSource = data.iconSources.get(iconIndex);
            IconSource.AlertKind kind = IconSource.AlertKind.forNumber(iconSource.kind);
            if (kind == null) {
                kind = IconSource.AlertKind.UNKNOWN;
            }

            builder.add(IconSourceInfo.create(iconSource,
                    kind == IconSource.AlertKind.BUSYNESS
                    ? Collections.unmodifiableMap(data.busyness).get(Integer.valueOf(iconIndex)) : null));
        }

        return builder.build();
    }

    /**
     * Gives the route a fresh random UUID as its id.
     */
    public Route2(RouteMessages.RouteDirections directions) {
        this(directions, UUID.randomUUID().toString());
    }

    public Route2(RouteMessages.RouteDirections directions, String routeId) {
        // Validation runs first, so an invalid proto throws before any field is assigned.
        this.routeProto = validateRouteProto(directions);
        RouteUpdate update;
        if (directions.update == null) {
            update = RouteUpdate.DEFAULT_INSTANCE;
        } else {
            update = directions.update;
        }

        this.routeData = update.data == null ? RouteResponse.DEFAULT_INSTANCE : update.data;
        // The cache starts all null and has one slot per index entry.
        this.positions = new RoutePosition[this.routeData.indexes.size()];
        int legCount = this.routeData.legs.size();
        Route[] routes = new Route[legCount];

        for (int legIndex = 0; legIndex < legCount; ++legIndex) {
            // Each leg Route receives the same offline flag, derived from the directions source.
            routes[legIndex] = new Route(this.routeData.legs.get(legIndex), isOfflineRoute(directions));
        }

        this.legs = routes;
        // A null id is replaced by a random UUID, so routeId is never null.
        if (routeId == null) {
            routeId = UUID.randomUUID().toString();
        }

        this.routeId = routeId;
        buildIconSources(this.routeData);
    }


    @Override
    public boolean equals(Object other) {
        boolean result;
        if (!(other instanceof Route2)) {
            result = false;
        } else {
            Route2 that = (Route2)other;
            // Compares the wrapped protos by reference; routeId plays no part, so two wrappers of
            // the same proto are equal even with different ids.
            if (this.routeProto == that.routeProto) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

}
