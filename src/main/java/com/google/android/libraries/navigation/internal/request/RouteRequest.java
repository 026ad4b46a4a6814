/*
 * Builds the request state for a route event. After the base fill, it copies each non-null
 * route-state part given to the constructor into the status snapshot. When legacy info is
 * requested and a location exists, it also writes the location id into a preferences measurement.
 * Filling the navigation request tags it with client info for the ROUTE event type. All parts are
 * fixed at construction and any of them may be null; null parts are skipped, not cleared.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.camera3.CameraLocation;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.client.ClientInfo;
import com.google.android.libraries.navigation.internal.abu.routing.AppSnapshot;
import com.google.android.libraries.navigation.internal.abu.routing.CameraOuterClass;
import com.google.android.libraries.navigation.internal.abu.routing.EmptyMessageF;
import com.google.android.libraries.navigation.internal.abu.routing.Measurement;
import com.google.android.libraries.navigation.internal.abu.routing.ObservationRequest;
import com.google.android.libraries.navigation.internal.abu.routing.PerformanceConfig;
import com.google.android.libraries.navigation.internal.abu.routing.PlaybackFlags;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;
import com.google.android.libraries.navigation.internal.routing.ThermalState;
import com.google.android.libraries.navigation.internal.abu.routing.Viewport;
import com.google.android.libraries.navigation.internal.shared.ClientEventType;

/**
 * A request builder for proposing new routes. Adds the given route state to the request snapshot.
 */
public final class RouteRequest extends RequestBuilder2 {

    /**
     * Null skips both the snapshot user id and the legacy measurement.
     */
    private final CameraLocation location;
    private final Viewport route;
    private final EmptyMessageF traffic;
    private final ObservationRequest events;
    private final PerformanceConfig options;
    private final ThermalState settings;
    private final PlaybackFlags preferences;
    private final CameraOuterClass signals;
    /**
     * Enables the legacy measurement only together with a non-null location.
     */
    private final boolean sendLegacyInfo;

    /** Copies every non-null part of the route state into the snapshot. */
    private synchronized void fillState(AppSnapshot.AppSnapshotBuilder builder) {
        // Each field is checked on its own, so a snapshot value already present from the base
        // status stays when the matching field here is null.
        if (location != null) {
            // Only the location's id is copied, not the whole location.
            builder.setUserId(Preconditions.checkNotNull(location).id);
        }
        if (route != null) {
            builder.setMemory(Preconditions.checkNotNull(route));
        }
        if (traffic != null) {
            builder.setPower(Preconditions.checkNotNull(traffic));
        }
        if (events != null) {
            builder.setConnectivity(Preconditions.checkNotNull(events));
        }
        if (options != null) {
            builder.setBattery(Preconditions.checkNotNull(options));
        }
        if (settings != null) {
            builder.setThermal(Preconditions.checkNotNull(settings));
        }
        if (preferences != null) {
            builder.setDisplay(Preconditions.checkNotNull(preferences));
        }
        if (signals != null) {
            builder.setNetwork(Preconditions.checkNotNull(signals));
        }
    }

    /**
     * Stores every part as given; null parts are handled at fill time by skipping them.
     */
    public RouteRequest(Authenticator authenticator, CameraLocation location, Viewport route,
                             EmptyMessageF traffic, ObservationRequest events, PerformanceConfig options,
                             ThermalState settings, PlaybackFlags preferences, CameraOuterClass signals,
                             boolean sendLegacyInfo) {
        super(authenticator.getContext());
        this.location = location;
        this.route = route;
        this.options = options;
        this.settings = settings;
        this.preferences = preferences;
        this.signals = signals;
        // traffic, events and sendLegacyInfo drive the power, connectivity and legacy measurement
        // branches for objects built here.
        this.traffic = traffic;
        this.events = events;
        this.sendLegacyInfo = sendLegacyInfo;
    }

    @Override
    final synchronized void fillState(StateOuterClass.Builder builder) {
        super.fillState(builder);
        // The AppSnapshotBuilder argument selects the private snapshot overload; the edited
        // snapshot is then written back with setStatus, as the base fill does.
        AppSnapshot.AppSnapshotBuilder snapshot = builder.getStatus().toBuilder();
        fillState(snapshot);
        builder.setStatus(snapshot);
        // With sendLegacyInfo true and a location present, the measurement's secondary holds the
        // location's id; if either condition fails, preferences is not touched.
        if (sendLegacyInfo && location != null) {
            Measurement.Builder measurementBuilder = Measurement.newBuilder();
            measurementBuilder.setSecondary(Preconditions.checkNotNull(location).id);
            builder.setPreferences(measurementBuilder);
        }
    }

    @Override
    final synchronized void fillState(NavigationRequest.NavigationRequestBuilder builder) {
        super.fillState(builder);
        // Built after the parent fill, so this client info is what the request holds when the fill
        // returns.
        ClientInfo rasterization = newClientInfoBuilder()
                .setEventType(ClientEventType.ROUTE.number)
                .build();
        builder.setClientInfo(rasterization);
    }

}
