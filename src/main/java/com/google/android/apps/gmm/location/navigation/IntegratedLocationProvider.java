/*
 * Adapts a native location integrator, reached through LocationIntegratorJni.Params, to the
 * LocationProvider interface. Callers feed it time updates, observations, sensor batches and route
 * state. getLocationResult then asks the integrator for a serialized NavigationLocationEvent and
 * parses it. It turns that event into an ExtendedLocation builder, sends the event's metrics to
 * the recorder and posts its events to the event bus. The route state last accepted by updateState
 * is kept here too, because building a location needs it, and most calls do nothing unless the
 * integrator exists and reports itself initialized.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.camera3.PointOfView;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.locationlog.NavigationLocationEvent;
import com.google.android.libraries.navigation.internal.locations.ExtendedLocation;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.logutil.LogUtil;
import com.google.android.libraries.navigation.internal.mapview.ObjectSet;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.proto.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.proto.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.settings.Settings;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public class IntegratedLocationProvider
        implements LocationProvider {
    private static final Logger2 LOG = Logger2.create("com/google/android/apps/gmm/location/navigation/bg");

    private final EventBus eventListeners;

    /**
     * The same set is passed to every postEvents call, so whatever it holds is shared across
     * successive results.
     */
    private final ObjectSet<String> pendingRequests = new ObjectSet<>();

    /**
     * Recorder for posting metric events from this class.
     */
    private final MetricRecorder recorder;

    /**
     * JNI bridge for native location integrator.
     */
    private final LocationIntegratorJni.Params integrator;
    /**
     * Current route state in the integrator.
     */
    private RouteList currentState = RouteList.EMPTY;

    private final Authenticator tracker;

    @Override
    public final long getTimestamp() {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);

        // Must run on the location dispatcher thread; with no initialized integrator the timestamp
        // reported is 0.
        return (this.integrator != null) && (this.integrator.isInitialized()) ? this.integrator.getTimestamp() : 0L;
    }

    @Override
    public ExtendedLocation.Builder getLocationResult(long timestamp) {
        // Requires a non-null integrator; computeResult returns the integrator's result for the
        // given timestamp in serialized form.
        ArrayUtils.checkNotNull(this.integrator);
        byte[] bytes = this.integrator.computeResult(timestamp);

        NavigationLocationEvent result;
        try {
            ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
            // Parsed with an empty extension registry, so only the message's own fields are read.
            result = ProtoMessage.parseFrom(NavigationLocationEvent.DEFAULT_INSTANCE, bytes,
                                            registry);
        } catch (InvalidProtocolBufferException e) {
            LogUtil.log("Failed to parse LocationIntegratorResultProto %s", new Object[]{
                    e});
            // A parse failure is logged and returned as a null builder, and in that case no
            // metrics are recorded and no events are posted.
            return null;
        }
        // The location is built against the route state last set through updateState, or
        // RouteList.EMPTY after construction or reset.
        ExtendedLocation.Builder builder = LocationProtoConverter.buildLocation(this.tracker, result, this.currentState, timestamp);

        LocationProtoConverter.recordMetrics(this.recorder, result.metrics);
        // Events are stamped with the tracker's current time, not with the requested timestamp.
        LocationProtoConverter.postEvents(this.eventListeners, result.events, this.pendingRequests, this.tracker.now());

        return builder;
    }

    /**
     * Takes a ready integrator params object; the public constructor builds one and delegates
     * here, and the pending set and route state start from their field initializers.
     */
    IntegratedLocationProvider(Authenticator tracker, MetricRecorder recorder, EventBus eventBus, LocationIntegratorJni.Params params) {
        this.tracker = tracker;
        this.recorder = recorder;
        this.integrator = params;
        this.eventListeners = eventBus;
    }

    public IntegratedLocationProvider(Authenticator tracker, MetricRecorder recorder, EventBus eventBus, Settings settings, TravelMode travelMode, byte[] bytes, SnappingTracker snappingTracker) {
        // The integrator is seeded with the snapping tracker's trace time (0 without a tracker),
        // the configured point of view serialized to bytes (the default instance when none is
        // set), a flag that is false only for walking, a fixed true flag, and the caller's bytes.
        this(tracker, recorder, eventBus, new LocationIntegratorJni.Params(snappingTracker != null ? snappingTracker.getTraceTime() : 0L, (settings.config.pointOfView == null ? PointOfView.DEFAULT_INSTANCE : settings.config.pointOfView).toByteArray(), travelMode != TravelMode.WALK, true, bytes));
    }

    @Override
    public void onResume() {
    }

    @Override
    public final void reset() {
        // The route state is cleared even when there is no initialized integrator, so the next
        // result starts from RouteList.EMPTY.
        this.currentState = RouteList.EMPTY;
        if ((this.integrator != null) && (this.integrator.isInitialized())) {
            this.integrator.reset();
        }
    }

    @Override
    public final void onTimeUpdate(long timestamp) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        if ((this.integrator != null) && (this.integrator.isInitialized())) {
            this.integrator.updateTime(timestamp);
        }
    }

    @Override
    public final void dispatchTo(Observation observation) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        if ((this.integrator != null) && (this.integrator.isInitialized())) {
            // The observation acts on the integrator itself; without an initialized integrator it
            // is dropped.
            observation.accept(this.integrator);
        }
    }

    @Override
    public final void stop() {
        if ((this.integrator != null) && (this.integrator.isInitialized())) {
            this.integrator.stop();
        }
    }

    @Override
    public void onSnapshot(long timestamp, SensorBatchProto batch) {
        if ((this.integrator != null) && (this.integrator.isInitialized())) {
            // The sensor batch crosses to the integrator in serialized form.
            this.integrator.addSensorBatch(timestamp, batch.toByteArray());
        }
    }

    @Override
    public void updateState(long timestamp, RouteList state) {
        if ((this.integrator != null) && (this.integrator.isInitialized())) {
            // The state is remembered only when the integrator is initialized and receives it, so
            // currentState tracks what the integrator was last given.
            this.currentState = state;
            this.integrator.setRouteState(timestamp, LocationProtoConverter.toRouteProto(state, false).toByteArray());
        }
    }
}
