/*
 * Records a snapping trace in a native tracer (SnappingTracerJni) while navigation runs, and hands
 * traces back to a SnappingTraceListener. start opens the trace, subscribes this object to an
 * event bus and attaches a SnappingListenerAdapter to the location and route sources; stop removes
 * those and then stops the tracer. Between these calls, the record methods push locations, events,
 * playback data, cues, progress counters and trace events into the tracer, most as serialized
 * protocol buffers. recordLocation sends only the fix, and every other record method adds the
 * clock's current time. The notify methods pull a trace back as bytes, parse it and pass it to the
 * listener.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.base.StringUtil;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.events.TimedEvent;
import com.google.android.libraries.navigation.internal.uo.ListenerRegistry;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.locations.ExtendedLocation;
import com.google.android.libraries.navigation.internal.logutil.LogUtil;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.playback.PlaybackSettings;
import com.google.android.libraries.navigation.internal.proto.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.proto.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.routing.StepTypes;
import com.google.android.libraries.navigation.internal.abu.routing.EmptyRequest;
import com.google.android.libraries.navigation.internal.snapping.TraceEvents.PlaybackCounters;
import com.google.android.libraries.navigation.internal.snapping.TraceEvents.PlaybackCounters.PlaybackCountersBuilder;
import com.google.android.libraries.navigation.internal.snapping.TraceEvents.PlaybackDetails;
import com.google.android.libraries.navigation.internal.snapping.TraceEvents.PlaybackDetails.PlaybackDetailsBuilder;
import com.google.android.libraries.navigation.internal.snapping.TraceEvents.PlaybackOptions;
import com.google.android.libraries.navigation.internal.snapping.TraceEvents.PlaybackOptions.PlaybackOptionsBuilder;
import com.google.android.libraries.navigation.internal.snapping.TraceEvents.PlaybackState;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.tracing.TraceEvent;
import com.google.android.libraries.navigation.internal.speechevents.Cue;
import com.google.android.libraries.navigation.internal.speechevents.TimedUtterance;
import com.google.android.libraries.navigation.internal.speechevents.Utterance;

import java.util.concurrent.Executor;

public final class SnappingTracker {
    /**
     * Public so the listener adapter stamps its callbacks with the same clock.
     */
    public final Authenticator clock;
    private final NavUiStateProvider locationSource;
    private final ListenerRegistry routeSource;
    private final Executor executor;
    private final SnappingListenerAdapter listenerAdapter;
    /**
     * Created in the constructor but public and mutable, so every method that uses it checks for
     * null and does nothing without it.
     */
    public SnappingTracerJni tracer;

    public final long getTraceTime() {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        // Read by IntegratedLocationProvider's public constructor to seed its integrator; 0 when
        // there is no tracer.
        return this.tracer != null ? this.tracer.getTimestamp() : 0L;
    }

    /**
     * Parses serialized trace bytes with an empty extension registry; a malformed buffer is logged
     * and yields null, which both notify methods treat as nothing to deliver.
     */
    private static EmptyRequest parseTrace(byte[] bytes) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);

        EmptyRequest emptyRequest;
        try {
            emptyRequest = ProtoMessage
                .parseFrom(EmptyRequest.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
        } catch (InvalidProtocolBufferException exception) {
            LogUtil.log("Failed to parse SnappingTrace %s", new Object[]{exception});
            return null;
        }
        return emptyRequest;
    }


    public SnappingTracker(int traceId, float speedThreshold, float accuracyThreshold, SnappingTraceListener traceListener, long startTime, Authenticator clock, NavUiStateProvider locationSource, ListenerRegistry routeSource, Executor executor) {
        // The trace id is always -1; the constructor argument is not used.
        this.traceId = -1;
        this.speedThreshold = speedThreshold;
        this.accuracyThreshold = accuracyThreshold;
        this.traceListener = traceListener;
        this.startTime = startTime;
        this.clock = clock;
        this.locationSource = locationSource;
        this.routeSource = routeSource;
        this.executor = executor;
        // The adapter keeps a reference back to this tracker to reach tracer and clock; it is only
        // attached to the sources in start.
        this.listenerAdapter = new SnappingListenerAdapter(this);
        this.tracer = new SnappingTracerJni();
    }

    private final int traceId;
    /**
     * The thresholds and start time are used only when start opens the native trace.
     */
    private final float speedThreshold;
    private final float accuracyThreshold;
    private final SnappingTraceListener traceListener;
    private final long startTime;

    /**
     * Delivers what the tracer's getTrace returns; nothing is delivered when there is no tracer,
     * no trace bytes, no listener, or the bytes fail to parse.
     */
    public final void notifyCurrentTrace() {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        if (this.tracer == null)
            return;
        byte[] bytes = this.tracer.getTrace();
        if (bytes == null)
            return;

        // The listener check comes after getTrace, so the trace is still fetched from the tracer
        // when no listener is set.
        if (this.traceListener == null)
            return;
        EmptyRequest emptyRequest = parseTrace(bytes);
        if (emptyRequest != null)
            this.traceListener.onTraceReady(emptyRequest);
    }

    /**
     * Like notifyCurrentTrace, except the trace is requested for the clock's current time through
     * getTraceAt.
     */
    public final void notifyTraceAtTime() {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        if (this.tracer == null)
            return;
        byte[] bytes = this.tracer.getTraceAt(this.clock.now());
        if (bytes == null)
            return;

        if (this.traceListener == null)
            return;
        EmptyRequest emptyRequest = parseTrace(bytes);
        if (emptyRequest != null)
            this.traceListener.onTraceReady(emptyRequest);
    }

    public final void recordLocation(ExtendedLocation location) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        // Missing accuracy, speed and bearing are sent as NaN (0F / 0F) rather than 0, so an
        // absent reading is not confused with a real zero; the provider string is sanitized first.
        if (this.tracer != null)
            this.tracer.addLocation(location.getLatitude(),
                location.getLongitude(),
                location.hasAccuracy() ? location.getAccuracy() : (0F / 0F),
                location.hasSpeed() ? location.getSpeed() : (0F / 0F),
                location.hasBearing() ? location.getBearing() : (0F / 0F),
                StringUtil.sanitize(location.getProvider()),
                location.metadata);
    }

    /**
     * Marks the end of the trace at the clock's current time; unlike stop, it leaves the bus
     * subscription and adapter listeners in place.
     */
    public final void endTrace() {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        if (this.tracer != null)
            this.tracer.endTrace(this.clock.now());
    }

    public final void recordEvent(TimedEvent timedEvent) {

        // Only the event's type value is kept, and the time comes from the clock at the moment of
        // recording.
        if (this.tracer != null)
            this.tracer.addEvent(timedEvent.type.value(), this.clock.now());
    }

    /**
     * Copies the playback settings' enabled flag and count into a PlaybackOptions message and
     * sends it serialized.
     */
    public final void recordSnappingStats(PlaybackSettings playbackSettings) {
        if (this.tracer == null)
            return;

        PlaybackOptionsBuilder options = (PlaybackOptionsBuilder) PlaybackOptions.DEFAULT_INSTANCE
            .newBuilder();
        boolean oldIsEnabled = (playbackSettings.enabled);
        // Each write first makes the builder's instance mutable, then sets the field together with
        // its presence bit (1 for enabled, 2 for count), so both fields count as set even when
        // false or zero.
        if (!options.instance.isMutable())
            options.makeMutable();
        PlaybackOptions copy = (PlaybackOptions) options.instance;
        copy.bitField0_ |= 1;
        copy.enabled = oldIsEnabled;
        int count = (playbackSettings.count);
        if (!options.instance.isMutable())
            options.makeMutable();
        PlaybackOptions copy2 = (PlaybackOptions) options.instance;
        copy2.bitField0_ |= 2;
        copy2.count = count;

        PlaybackOptions pbOptions = (PlaybackOptions) ((ProtoMessage) options.build());
        this.tracer.addPlaybackOptions(pbOptions.toByteArray(), this.clock.now());
    }

    public final void recordCorrection(Utterance utterance) {
        if (this.tracer == null)
            return;

        PlaybackState playbackState = PlaybackState.UNKNOWN;
        // Maps the utterance state by ordinal: 0 NEVER_PLAYED, 1 CANCELLED, 2 FINISHED_AUDIO, 3
        // FINISHED_NON_AUDIO; any other ordinal leaves UNKNOWN. Reordering the state enum's
        // constants would change this mapping.
        switch (utterance.state.ordinal()) {
        case 0:
            playbackState = PlaybackState.NEVER_PLAYED;
            break;
        case 1:
            playbackState = PlaybackState.CANCELLED;
            break;
        case 2:
            playbackState = PlaybackState.FINISHED_AUDIO;
            break;
        case 3:
            playbackState = PlaybackState.FINISHED_NON_AUDIO;
        }
        this.tracer.addPlaybackState(playbackState, this.clock.now());
    }

    /**
     * Serializes the cue's step into a PlaybackDetails message and sends it with the step's
     * location.
     */
    public final void recordRouteEvent(Cue routeEvent) {
        if (this.tracer == null)
            return;

        PlaybackDetailsBuilder details = (PlaybackDetailsBuilder) PlaybackDetails.DEFAULT_INSTANCE
            .newBuilder();

        // The step's maneuver type, turn type and formatVersion numbers are stored in trackIndex,
        // durationMs and formatVersion, with presence bits 1, 2 and 4.
        ManeuverType trackIndex = routeEvent.step.maneuverType;
        if (!details.instance.isMutable())
            details.makeMutable();
        PlaybackDetails detailsCopy = (PlaybackDetails) details.instance;
        detailsCopy.trackIndex = trackIndex.number;
        detailsCopy.bitField0_ |= 1;

        StepTypes.TurnType durationMs = routeEvent.step.turnType;
        if (!details.instance.isMutable())
            details.makeMutable();
        PlaybackDetails detailsCopy2 = (PlaybackDetails) details.instance;
        detailsCopy2.durationMs = durationMs.number;
        detailsCopy2.bitField0_ |= 2;

        StepTypes.Side formatVersion = routeEvent.step.formatVersion;
        if (!details.instance.isMutable())
            details.makeMutable();
        PlaybackDetails detailsCopy3 = (PlaybackDetails) details.instance;
        detailsCopy3.formatVersion = formatVersion.number;
        detailsCopy3.bitField0_ |= 4;

        // A label is kept only for non-destination steps (bit 8); for a destination step the label
        // is dropped and isComplete is set instead (bit 16). Without a label neither field is set.
        String label = routeEvent.label;
        if (label != null) {
            if (routeEvent.step.maneuverType != ManeuverType.DESTINATION) {

                if (!details.instance.isMutable())
                    details.makeMutable();
                PlaybackDetails detailsCopy4 = (PlaybackDetails) details.instance;

                label.getClass();

                detailsCopy4.bitField0_ |= 8;
                detailsCopy4.label = label;

            } else {

                if (!details.instance.isMutable())
                    details.makeMutable();
                PlaybackDetails detailsCopy4 = (PlaybackDetails) details.instance;
                detailsCopy4.bitField0_ |= 16;
                detailsCopy4.isComplete = true;
            }
        }

        // The step location is held as integer coordinates; LatLng2.toLatitude and toLongitude
        // convert y and x into the latitude and longitude that addCue takes.
        LatLng2 latLngE7 = routeEvent.step.location;

        PlaybackDetails pbEvent = (PlaybackDetails) ((ProtoMessage) details.build());
        this.tracer.addCue(pbEvent.toByteArray(), LatLng2.toLatitude(latLngE7.y), LatLng2.toLongitude(latLngE7.x),
            this.clock.now());
    }

    public final void recordProgress(TimedUtterance timedUtterance) {
        if (this.tracer == null)
            return;

        // The count is narrowed to int before the check, and -1 means no count: a count of 5 sets
        // primaryCount to 5 with bit 1, while -1 sends an empty PlaybackCounters message.
        int primaryCount = (int) timedUtterance.count;

        PlaybackCountersBuilder counters = (PlaybackCountersBuilder) PlaybackCounters.DEFAULT_INSTANCE
            .newBuilder();
        if (primaryCount != -1L) {

            if (!counters.instance.isMutable())
                counters.makeMutable();

            PlaybackCounters countersCopy = (PlaybackCounters) counters.instance;

            countersCopy.bitField0_ |= 1;
            countersCopy.primaryCount = primaryCount;
        }
        PlaybackCounters pbCounter = (PlaybackCounters) ((ProtoMessage) counters.build());

        this.tracer.addProgress(pbCounter.toByteArray(), this.clock.now());
    }

    /**
     * Does nothing without a tracer. The native trace is opened first, then this object joins the
     * event bus and the adapter is attached to both sources on the given executor, so adapter
     * callbacks reach a tracer that has already started.
     */
    public final void start(EventBus eventBus) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        if (this.tracer != null) {
            this.tracer
                .start(this.traceId, this.speedThreshold, this.accuracyThreshold, this.startTime);
            EventSubscriber.register(eventBus, this);

            this.locationSource.addListenerOnExecutor(this.listenerAdapter, this.executor);
            this.routeSource.addListener(this.listenerAdapter, this.executor);
        }
    }

    /**
     * Undoes start in reverse order: the bus subscription and both adapter registrations are
     * removed before the tracer stops, so the sources stop calling the adapter first.
     */
    public final void stop(EventBus eventBus) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        if (this.tracer != null) {
            eventBus.unregister(this);

            this.locationSource.removeListener(this.listenerAdapter);
            this.routeSource.removeListener(this.listenerAdapter);

            this.tracer.stop();


        }
    }

    public final void recordTraceEvent(TraceEvent traceEvent) {
        // The trace event's payload is passed through unchanged, stamped with the current time.
        if (this.tracer != null)
            this.tracer.addTraceEvent(traceEvent.payload, this.clock.now());
    }
}
