/*
 * Keeps a mutable request-state proto plus index and detail-level fields, and turns them into the
 * bounds of a navigation request. The setters change the stored proto or fields under the object's
 * lock. When a navigation request is filled, buildProto seeds a fresh builder from a partial build
 * of the stored proto and passes it to the overridable fillState, so subclass overrides add their
 * fields on top of the base visibility and status. Segment lists become sessions when they are
 * set, not at fill time.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.guidance.Points;
import com.google.android.libraries.navigation.internal.guidance.SignInfo;
import com.google.android.libraries.navigation.internal.power.BatteryInfo;
import com.google.android.libraries.navigation.internal.power.SignLabelConverter;
import com.google.android.libraries.navigation.internal.power.SignalInfo;
import com.google.android.libraries.navigation.internal.abu.routing.AppSnapshot;
import com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig;
import com.google.android.libraries.navigation.internal.abu.routing.SessionOuterClass.Session;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;
import com.google.android.libraries.navigation.internal.shared.DetailLevels;
import com.google.android.libraries.navigation.internal.signals.PointsConverter;
import com.google.android.libraries.navigation.internal.signals.SignalSource;

import java.util.List;

/**
 * A request builder that builds the request state proto attached to a {@link NavigationRequest}.
 */
public class RequestBuilder2 extends TelemetryEventBuilder {

    /**
     * Shared zero-length default, so fillState adds no visibility entries until setIndices is
     * called.
     */
    private static final int[] EMPTY_INDICES = new int[0];

    private int[] indices = EMPTY_INDICES;
    /**
     * Null means fillState leaves the status locale as it is.
     */
    private DetailLevels.DetailLevel detailLevel = null;
    /**
     * Source of the memory info written into the status sensors on every fill.
     */
    private final BatteryInfo clock;
    /**
     * Holds values from the setters and addSegments; fillState writes to a separate builder, not
     * to this one.
     */
    private final StateOuterClass.Builder proto = StateOuterClass.newBuilder();

    public final synchronized int getVersion() {
        return proto.getMode();
    }

    public final synchronized RequestBuilder2 setDetailLevel(DetailLevels.DetailLevel detailLevel) {
        this.detailLevel = detailLevel;
        return this;
    }

    public final synchronized RequestBuilder2 setVehicle(DisplayConfig vehicle) {
        proto.setRouteState(vehicle);
        return this;
    }

    /**
     * Stores the caller's array itself, so later changes to its elements show up in the next fill;
     * a null array would make the loop in fillState throw.
     */
    public final synchronized RequestBuilder2 setIndices(int[] indices) {
        this.indices = indices;
        return this;
    }

    /**
     * Writes the mode field that getVersion and hasVersion read back.
     */
    public final synchronized RequestBuilder2 assignEventIndex(int eventIndex) {
        proto.setMode(eventIndex);
        return this;
    }

    /**
     * Overrides of fillState change only this per-build builder, so repeated fills start from the
     * same stored proto each time.
     */
    private final synchronized StateOuterClass buildProto() {
        StateOuterClass value = proto.buildPartial();
        StateOuterClass.Builder builder = StateOuterClass.newBuilder(value);
        fillState(builder);
        return builder.buildPartial();
    }

    public RequestBuilder2(long timestamp) {
        // Uses the shared BatteryInfo.INSTANCE as clock and the one timestamp for both start and
        // end.
        this(timestamp, timestamp, (BatteryInfo) BatteryInfo.INSTANCE);
    }

    public RequestBuilder2(long timestamp, BatteryInfo clock) {
        this(timestamp, timestamp, clock);
    }

    private RequestBuilder2(long start, long end, BatteryInfo clock) {
        super(start, end);
        this.clock = clock;
    }

    synchronized void fillState(StateOuterClass.Builder builder) {
        // Clearing first makes the visibility list equal to indices whatever the seeding builder
        // held; for indices {4, 9} the list becomes exactly [4, 9].
        builder.clearVisibility();
        for (int i : indices) {
            int index = i;
            builder.addVisibility(index);
        }
        // Edits a builder of the current status and writes it back below, so status fields set
        // elsewhere are kept.
        AppSnapshot.AppSnapshotBuilder snapshot = builder.getStatus().toBuilder();
        if (detailLevel != null) {
            snapshot.setLocale(Preconditions.checkNotNull(detailLevel));
        }

        // Set on every fill, unlike the locale, which depends on detailLevel.
        snapshot.setSensors(clock.getMemoryInfo());
        builder.setStatus(snapshot);
    }

    /**
     * Runs the parent fill first, then puts the freshly built state into the request's bounds.
     */
    @Override
    synchronized void fillState(NavigationRequest.NavigationRequestBuilder builder) {
        super.fillState(builder);
        builder.setBounds(buildProto());
    }

    /**
     * Not synchronized itself; the lock is taken inside addSegments.
     */
    public void setSegments(List<SignalInfo> segments) {
        addSegments(segments);
    }

    /**
     * Replaces the sessions of the request state with one session per given segment.
     */
    protected final synchronized void addSegments(List<SignalInfo> segments) {
        // Clearing makes each call replace rather than append: calling with three segments and
        // then with one leaves one session, and an empty list leaves none.
        proto.clearSession();
        for (SignalInfo value : segments) {
            Session.SessionBuilder session = Session.newBuilder();

            // Origin, destination and route are each set only when the segment's value is non-null
            // and its converter returns non-null, so a segment with no usable parts still adds an
            // empty session.
            SignalSource signal = value.getPrimarySignal();
            if (signal != null) {
                Points.Value source =
                        PointsConverter.toPoints(signal.value);
                if (source != null) {
                    session.setOrigin(source);
                }
            }

            if (value.getSecondarySignal() != null) {
                Points.Value destination =
                        PointsConverter.toPoints(value.getSecondarySignal());
                if (destination != null) {
                    session.setDestination(destination);
                }
            }

            if (value.getSignLabel() != null) {
                SignInfo.SignLabel route =
                        SignLabelConverter.toSignLabel(value.getSignLabel());
                if (route != null) {
                    session.setRoute(route);
                }
            }

            proto.addSession(session);
        }
    }

    /**
     * True once mode has been set on the stored proto, for example by assignEventIndex.
     */
    public final synchronized boolean hasVersion() {
        return proto.hasMode();
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final synchronized int[] getIndices() {
        return indices;
    }
}
