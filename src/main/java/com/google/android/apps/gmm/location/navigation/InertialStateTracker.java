/*
 * Passes location fixes, sensor samples and device events to a native inertial monitor, and turns
 * the serialized results it returns into location results posted on an event bus. Each incoming
 * location builder or sensor sample goes through a dispatch method that calls the monitor.
 * parseResult then decodes the returned bytes, records segment states and client configs, and
 * builds a LocationFix only when every required presence bit is set. The monitor's state can be
 * saved as an InertialState proto, logged at most every two minutes from the sensor path, and
 * restored later; restoring also restarts that logging timer. Most public entry points check,
 * directly or through a helper, that they run on the location-dispatcher thread.
 */
package com.google.android.apps.gmm.location.navigation;

import android.hardware.GeomagneticField;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.common.ObjectDescriber;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.dispatch.ProtoLogDispatcher;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.fusion.InertialLocationResult;
import com.google.android.libraries.navigation.internal.geo.LatLngBounds2;
import com.google.android.libraries.navigation.internal.gnss.DeviceEvent;
import com.google.android.libraries.navigation.internal.gnss.MeasurementEvent;
import com.google.android.libraries.navigation.internal.gnss.SensorSample;
import com.google.android.libraries.navigation.internal.inertials.InertialsMonitorResult;
import com.google.android.libraries.navigation.internal.locationlog.LocationUpdate;
import com.google.android.libraries.navigation.internal.locationlog.Transform;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.location.LocationFix;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.mapview.CompactSet;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.fusion.ObservationSource;
import com.google.android.libraries.navigation.internal.protobuf.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.telemetry.ProtoLogSource;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.time.Clock;

public final class InertialStateTracker {
    private final Clock clock;
    private final EventBus listener;
    private final InertialsMonitorJni monitor;
    /**
     * Horizontal geomagnetic field strength in microtesla, passed with every location to the
     * monitor; it stays 0 until a GPS location refreshes it.
     */
    private float magneticStrength;
    /**
     * Location time of the last magnetic refresh, compared against builder.time. Because it starts
     * at 0, any GPS location whose time exceeds 300000 triggers the first refresh.
     */
    private long lastMagneticUpdateMs;
    /**
     * Elapsed-realtime millis of the last InertialState log or restore; onSensorSample uses it to
     * space out logging.
     */
    private long lastInertialStateMs = 0;
    private final ProtoLogDispatcher dispatcher;
    private final MetricRecorder resultRecorder;
    private final ConfigSource config;
    /**
     * Passed to postClientConfigs on every parsed result and kept for the tracker's lifetime, so
     * whatever it collects carries over from one result to the next.
     */
    private final CompactSet<String> sources = new CompactSet<>();

    /**
     * Returns null for null input, for bytes that fail to parse, when the lowest result bit is
     * clear, or when the location update lacks any of presence bits 1, 2, 4, 8 or 16. Metrics and
     * client configs are posted before those checks, so they are still recorded when the method
     * returns null.
     */
    private final InertialLocationResult parseResult(byte[] bArr) {
        LocationUpdate locationUpdate;
        if (bArr == null) {
            return null;
        }
        try {
            ExtensionRegistry emptyRegistry = ExtensionRegistry.getEmptyRegistry();
            InertialsMonitorResult parseFrom = ProtoMessage.parseFrom(InertialsMonitorResult.DEFAULT_INSTANCE, bArr, emptyRegistry);
            MetricRecorder metricRecorder = this.resultRecorder;
            if (metricRecorder != null) {
                InertialsResultReporter.recordSegmentStates(metricRecorder, parseFrom.segmentStates);
            }
            InertialsResultReporter.postClientConfigs(this.listener, parseFrom.clientConfigs, this.sources, this.clock.elapsedRealtime());
            boolean z = false;
            if ((parseFrom.bitField0 & 1) != 0) {
                z = true;
            }
            if (!z) {
                return null;
            }
            // A missing message falls back to the default instance, whose presence bits are all
            // clear, so the check below then returns null.
            if (parseFrom.locationUpdate == null) {
                locationUpdate = LocationUpdate.DEFAULT_INSTANCE;
            } else {
                locationUpdate = parseFrom.locationUpdate;
            }
            // Example: bitField0 = 15 lacks bit 16 and yields null, while 31 or 63 goes on to
            // build a fix.
            if ((locationUpdate.bitField0 & 1) == 0 || (locationUpdate.bitField0 & 2) == 0 || (locationUpdate.bitField0 & 4) == 0 || (locationUpdate.bitField0 & 8) == 0 || (locationUpdate.bitField0 & 16) == 0) {
                return null;
            }
            LocationFix.Builder builder = (LocationFix.Builder) LocationFix.DEFAULT_INSTANCE.createBuilder();
            long j = locationUpdate.timestampMicros;
            // makeMutable runs before every write so the builder never writes into an immutable
            // instance.
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            LocationFix locationFix = (LocationFix) builder.instance;
            // Each copied field ORs in its own flag bit (1, 2, 4, 8, then 16), so the built fix
            // marks exactly those fields as set.
            locationFix.flags |= 1;
            locationFix.timestamp = j;
            float f = locationUpdate.latitude;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            LocationFix locationFix2 = (LocationFix) builder.instance;
            locationFix2.flags |= 2;
            locationFix2.bearing = f;
            float f2 = locationUpdate.longitude;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            LocationFix locationFix3 = (LocationFix) builder.instance;
            locationFix3.flags |= 4;
            locationFix3.timeMicros = f2;
            float f3 = locationUpdate.bearingDegrees;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            LocationFix locationFix4 = (LocationFix) builder.instance;
            locationFix4.flags |= 8;
            locationFix4.accuracy = f3;
            boolean z2 = locationUpdate.isMocked;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            LocationFix locationFix5 = (LocationFix) builder.instance;
            locationFix5.flags |= 16;
            locationFix5.isMock = z2;
            // Bit 32 is optional. When it is set, the four transform components are copied into a
            // LatLngBounds2 that becomes the fix's point, and flag 32 is added.
            if ((locationUpdate.bitField0 & 32) != 0) {
                Transform transform = locationUpdate.sensorState == null ? Transform.DEFAULT_INSTANCE : locationUpdate.sensorState;
                LatLngBounds2.LatLngBoundsBuilder latLngBoundsBuilder = (LatLngBounds2.LatLngBoundsBuilder) LatLngBounds2.DEFAULT_INSTANCE.createBuilder();
                double d = transform.translateX;
                if (!latLngBoundsBuilder.instance.isMutable()) {
                    latLngBoundsBuilder.makeMutable();
                }
                ((LatLngBounds2) latLngBoundsBuilder.instance).minLatitude = d;
                double d2 = transform.translateY;
                if (!latLngBoundsBuilder.instance.isMutable()) {
                    latLngBoundsBuilder.makeMutable();
                }
                ((LatLngBounds2) latLngBoundsBuilder.instance).minLongitude = d2;
                double d3 = transform.translateZ;
                if (!latLngBoundsBuilder.instance.isMutable()) {
                    latLngBoundsBuilder.makeMutable();
                }
                ((LatLngBounds2) latLngBoundsBuilder.instance).maxLatitude = d3;
                double d4 = transform.scale;
                if (!latLngBoundsBuilder.instance.isMutable()) {
                    latLngBoundsBuilder.makeMutable();
                }
                ((LatLngBounds2) latLngBoundsBuilder.instance).maxLongitude = d4;
                LatLngBounds2 latLngBounds2 = (LatLngBounds2) ((ProtoMessage) latLngBoundsBuilder.build());
                if (!builder.instance.isMutable()) {
                    builder.makeMutable();
                }
                LocationFix locationFix6 = (LocationFix) builder.instance;
                // getClass() throws NullPointerException on a null value, so it serves as a null
                // check before the assignment.
                latLngBounds2.getClass();
                locationFix6.point = latLngBounds2;
                locationFix6.flags |= 32;
            }
            return new InertialLocationResult((LocationFix) ((ProtoMessage) builder.build()), false);
        }
        catch (InvalidProtocolBufferException e) {
            Logger2.warn("Failed to parse InertialsMonitorResultProto %s", e);
            return null;
        }
    }

    /**
     * Sends one location to the monitor, with f as the magnetic strength. Optional builder fields
     * that are absent, including speed accuracy, are passed as NaN rather than a default value.
     * Returns null when the monitor is not initialized or the result yields no fix.
     */
    private final InertialLocationResult dispatchLocation(long j, ExtendedLocation2.Builder builder, float f) {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni == null || !inertialsMonitorJni.isInitialized()) {
            return null;
        }
        LatLng2 point = builder.getPoint();
        // A missing provider is sent as "unknown".
        String describe = ObjectDescriber.describe(builder.provider, "unknown");
        double d = point.latitude;
        double d2 = point.longitude;
        float f2 = builder.hasAccuracy ? builder.accuracy : Float.NaN;
        float f3 = builder.hasBearing ? builder.bearing : Float.NaN;
        float f4 = builder.hasSpeed() ? builder.speed : Float.NaN;
        float f5 = builder.hasBearingAccuracy() ? builder.bearingAccuracy : Float.NaN;
        return parseResult(this.monitor.processLocation(j, builder.time, describe, d, d2, f2, f3, f4, f5, builder.hasSpeedAccuracy() ? builder.speedAccuracy : Float.NaN, f));
    }

    /**
     * Sends every component of the sample to the monitor and parses its reply; returns null while
     * the monitor is uninitialized.
     */
    private final InertialLocationResult dispatchSensorData(long j, SensorSample sample) {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni == null || !inertialsMonitorJni.isInitialized()) {
            return null;
        }
        return parseResult(this.monitor.processSensorSample(j, sample.sensorType, sample.timestampNanos, sample.valueX, sample.valueY, sample.valueZ, sample.biasX, sample.biasY, sample.biasZ, sample.accuracy, sample.rotationX, sample.rotationY, sample.rotationZ, sample.rotationW, sample.headingAccuracy, sample.elapsedRealtimeNanos, sample.isUncalibrated));
    }

    /**
     * The monitor is created here and the field is final, so it is non-null for the tracker's
     * whole life; isInitialized checks still gate most calls into it.
     */
    public InertialStateTracker(Clock clock, EventBus listener, ProtoLogDispatcher dispatcher, MetricRecorder resultRecorder, ConfigSource config) {
        this.clock = clock;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.resultRecorder = resultRecorder;
        this.config = config;
        this.monitor = new InertialsMonitorJni();
    }

    /**
     * Forwards device events. sendEvent drops them while the monitor is uninitialized.
     */
    public final void onEvent(DeviceEvent event) {
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni != null) {
            sendEvent(event);
        }
    }

    /**
     * Feeds a raw fix to the monitor without producing a result, and ignores events that carry no
     * location. A missing altitude is sent as NaN and a missing vertical accuracy as positive
     * infinity. Unlike most methods here, it checks neither the thread nor initialization.
     */
    public final void onFixReceived(LocationEvent locationEvent) {
        ExtendedLocation2 extendedLocation2 = (ExtendedLocation2) locationEvent.getLocation();
        if (extendedLocation2 == null) {
            return;
        }
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni == null) {
            return;
        }
        inertialsMonitorJni.addLocationFix(extendedLocation2.elapsedRealtimeMillis, extendedLocation2.getLatitude(), extendedLocation2.getLongitude(), extendedLocation2.hasAltitude() ? extendedLocation2.getAltitude() : Double.NaN, extendedLocation2.hasVerticalAccuracy() ? extendedLocation2.getVerticalAccuracyMeters() : Double.POSITIVE_INFINITY, extendedLocation2.getGnssInfo().satelliteCount);
    }

    public final void onUnsupported(MeasurementEvent event) {
        throw new NoSuchMethodError();
    }

    public final void onSensorSample(SensorSample sample) {
        // The time is read once and used both for the dispatch and for the logging gate.
        long c = this.clock.elapsedRealtime();
        InertialLocationResult dispatchSensorData = this.monitor != null ? dispatchSensorData(c, sample) : null;
        if (dispatchSensorData != null && this.listener != null) {
            this.listener.post(dispatchSensorData);
        }
        // Log the inertial state at most once every two minutes.
        if (this.dispatcher.isEnabled() && c - this.lastInertialStateMs > 120000) {
            this.lastInertialStateMs = c;
            // getInertialState checks the dispatcher thread, so whenever logging is enabled this
            // method must also run on that thread.
            this.dispatcher.dispatch(new ProtoLogSource("com.google.android.apps.gmm.location.navigation.InertialState", getInertialState(), true));
        }
    }

    /**
     * Snapshots the monitor state. It returns the default instance when the monitor is absent or
     * uninitialized, when saveState returns null, or when parsing fails, so callers never receive
     * null.
     */
    public final InertialState getInertialState() {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni == null) {
            return InertialState.DEFAULT_INSTANCE;
        }
        if (!inertialsMonitorJni.isInitialized()) {
            return InertialState.DEFAULT_INSTANCE;
        }
        byte[] c = this.monitor.saveState();
        if (c == null) {
            return InertialState.DEFAULT_INSTANCE;
        }
        try {
            ExtensionRegistry emptyRegistry = ExtensionRegistry.getEmptyRegistry();
            return (InertialState) ProtoMessage.checkParsed(ProtoMessage.parsePartialFrom(InertialState.DEFAULT_INSTANCE, c, 0, c.length, emptyRegistry));
        } catch (InvalidProtocolBufferException e) {
            Logger2.warn("Failed to parse InertialState %s", e);
            return InertialState.DEFAULT_INSTANCE;
        }
    }

    public final void onLocationUpdate(ExtendedLocation2.Builder builder) {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        // Refresh the horizontal magnetic field strength at most every five minutes.
        if (builder.getSourceInfo().isGps && builder.time - this.lastMagneticUpdateMs > 300000) {
            // Altitude is fixed at 0 and the model date is the current wall-clock time, while the
            // throttle stores the location's own time.
            GeomagneticField field = new GeomagneticField((float) builder.latitude, (float) builder.longitude, 0.0f, this.clock.currentTimeMillis());
            this.lastMagneticUpdateMs = builder.time;
            // GeomagneticField reports nanotesla, so dividing by 1000 gives microtesla; for
            // example 20000 nT becomes 20.0.
            this.magneticStrength = field.getHorizontalStrength() / 1000.0f;
        }
        // The stored strength is passed even when it is stale, or still 0 before the first GPS
        // refresh.
        InertialLocationResult dispatchLocation = this.monitor != null ? dispatchLocation(this.clock.elapsedRealtime(), builder, this.magneticStrength) : null;
        if (dispatchLocation == null) {
            return;
        }
        EventBus bus = this.listener;
        if (bus != null) {
            bus.post(dispatchLocation);
        }
    }

    /**
     * Installs the observation source on the monitor as given, without checking it for null.
     */
    public final void setHandler(ObservationSource observationSource) {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni != null) {
            inertialsMonitorJni.observationSource = observationSource;
        }
    }

    /**
     * A null state is replaced by the default instance's bytes, so the monitor always gets a byte
     * array together with the configured monitor parameters. Resetting lastInertialStateMs
     * afterwards delays the next state log by two minutes from the restore.
     */
    public final void restoreState(InertialState inertialState) {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni != null) {
            inertialsMonitorJni.restoreState(inertialState == null ? InertialState.DEFAULT_INSTANCE.toByteArray() : inertialState.toByteArray(), this.config.getParameters().proto.inertialsMonitorParameters);
        }
        this.lastInertialStateMs = this.clock.elapsedRealtime();
    }

    /**
     * Resets only the native monitor; the tracker's magnetic strength, timers and source set keep
     * their values.
     */
    public final void stop() {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni != null) {
            inertialsMonitorJni.reset();
        }
    }

    /**
     * Passes the event's time and state to the monitor, and silently drops events while it is
     * uninitialized.
     */
    private final void sendEvent(DeviceEvent event) {
        ThreadType.LOCATION_DISPATCHER.checkThread(true);
        InertialsMonitorJni inertialsMonitorJni = this.monitor;
        if (inertialsMonitorJni == null || !inertialsMonitorJni.isInitialized()) {
            return;
        }
        this.monitor.processEvent(event.time, event.state);
    }
}
