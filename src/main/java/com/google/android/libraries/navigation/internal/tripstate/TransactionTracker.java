/*
 * Collects pickup and dropoff events in order, each labelled with the session id that was current
 * when it was recorded. flushEvents turns the collected events into record builders, a Tagged
 * payload for pickups and a NamedValues payload for dropoffs, and then empties the list. Every
 * public method synchronizes on the tracker, so recording and flushing from different threads do
 * not interleave. A shared instance is exposed, and the package-private constructor allows
 * separate instances within the package.
 */
package com.google.android.libraries.navigation.internal.tripstate;

import com.google.android.libraries.navigation.internal.abb.Joiner;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.activityrecognition.Coordinates;
import com.google.android.libraries.navigation.internal.activityrecognition.NamedValues;
import com.google.android.libraries.navigation.internal.activityrecognition.Tagged;
import com.google.android.libraries.navigation.internal.ahb.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maintains a list of pending transaction events (pickup/dropoffs) and converts the recorded
 * events to event records.
 */
public final class TransactionTracker {
    private static final com.google.android.libraries.navigation.internal.abf.c logger =
            com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/wg/a");
    /**
     * Events waiting for the next flushEvents call, in the order they were recorded. The list is
     * guarded by the tracker's monitor.
     */
    private final List<PendingTransaction> pending = new ArrayList<>();

    /**
     * Null until setSessionId is first called. Events recorded before that carry no session id.
     */
    private Long sessionId;

    public static final TransactionTracker instance = new TransactionTracker();

    public enum TransactionType {
        PICKUP,
        DROPOFF
    }

    /**
     * Immutable snapshot of one recorded event. The session id is captured when the event is
     * recorded, so a later setSessionId does not relabel it.
     */
    static final class PendingTransaction {
        public final ImmutableList<String> transactionIds;
        public final TransactionType type;
        public final long timestamp;
        public final Long sessionId;

        @Override
        public final String toString() {
            // The session id is printed as 16 zero-padded hex digits. Example: 255 prints as
            // 0x00000000000000ff.
            return String.format(
                    Locale.US,
                    "sessionId: 0x%016x, type: %s, timestamp: %d, transactionIds: {%s}",
                    sessionId,
                    type,
                    timestamp,
                    Joiner.on(",").join(transactionIds));
        }

        PendingTransaction(TransactionType type, long timestamp, List<String> transactions, Long sessionId) {
            this.type = type;
            // The transaction ids are copied into an immutable list, so later changes to the
            // caller's list do not affect the pending event.
            this.transactionIds = ImmutableList.copyOf(transactions);
            this.timestamp = timestamp;
            this.sessionId = sessionId;
        }
    }

    TransactionTracker() {}

    /**
     * Appends a pickup event with the current session id. Nothing is converted until flushEvents
     * runs.
     */
    public final synchronized void recordPickup(long timestamp, List<String> transactions) {
        this.pending.add(new PendingTransaction(TransactionType.PICKUP, timestamp, transactions, this.sessionId));
    }

    public final synchronized void recordDropoff(long timestamp, List<String> transactions) {
        this.pending.add(new PendingTransaction(TransactionType.DROPOFF, timestamp, transactions, this.sessionId));
    }

    /**
     * Affects only events recorded after this call. Events already pending keep the id they were
     * recorded with.
     */
    public final synchronized void setSessionId(long sessionId) {
        this.sessionId = Long.valueOf(sessionId);
    }

    /**
     * Converts every pending event into a record builder, in recording order, then clears the
     * pending list so each event is returned exactly once.
     */
    public final synchronized List<Coordinates.Record.Builder> flushEvents() {
        // With nothing pending, an empty immutable list is returned and no builders are created.
        if (this.pending.isEmpty()) {
            return ImmutableList.of();
        }
        ArrayList<Coordinates.Record.Builder> snapshots = new ArrayList<>();
        for (PendingTransaction tx : this.pending) {
            Coordinates.Record.Builder event;
            switch (tx.type) {
                case DROPOFF: {
                    NamedValues.Builder namedValues = ((NamedValues.Builder)NamedValues.DEFAULT_INSTANCE
                            .newBuilder()).addAllTags(tx.transactionIds);
                    // The session id is written only when one was set. Bit 1 of version marks it,
                    // and it is stored in the payload field named timestamp.
                    Long sid = tx.sessionId;
                    if (sid != null) {
                        long sessionIdProp = sid.longValue();
                        if (!namedValues.instance.isMutable()) {
                            namedValues.copyOnWrite();
                        }
                        NamedValues namedValuesProp = namedValues.instance;
                        namedValuesProp.version |= 1;
                        namedValuesProp.timestamp = sessionIdProp;
                    }
                    event = ((Coordinates.Record.Builder)Coordinates.Record.DEFAULT_INSTANCE.newBuilder());
                    if (!event.instance.isMutable()) {
                        event.copyOnWrite();
                    }
                    Coordinates.Record recordProp = (Coordinates.Record)event.instance;
                    NamedValues namedValuesProto = (NamedValues)namedValues.buildPartial();
                    namedValuesProto.getClass();
                    recordProp.payload = namedValuesProto;
                    // Selects payload case 26 of the record for a dropoff.
                    recordProp.caseIndex = 26;
                    // The event's own time goes into the record's timestamp field, and bit 2 of
                    // bitField0 marks it as set.
                    Timestamp timestamp = com.google.android.libraries.navigation.internal.ahd.a_2.a(tx.timestamp);
                    if (!event.instance.isMutable()) {
                        event.copyOnWrite();
                    }
                    Coordinates.Record recordProp2 = (Coordinates.Record)event.instance;
                    timestamp.getClass();
                    recordProp2.timestamp = timestamp;
                    recordProp2.bitField0 |= 2;
                    break;
                }
                case PICKUP: {
                    // Pickup follows the same steps as dropoff, but with a Tagged payload.
                    Tagged.Builder taggedBuilder = ((Tagged.Builder)Tagged.DEFAULT_INSTANCE.newBuilder()).addAllTags(tx.transactionIds);
                    Long sid = tx.sessionId;
                    if (sid != null) {
                        long sessionIdProp = sid.longValue();
                        if (!taggedBuilder.instance.isMutable()) {
                            taggedBuilder.copyOnWrite();
                        }
                        Tagged tagged = taggedBuilder.instance;
                        tagged.version |= 1;
                        tagged.timestamp = sessionIdProp;
                    }
                    event = ((Coordinates.Record.Builder)Coordinates.Record.DEFAULT_INSTANCE.newBuilder());
                    if (!event.instance.isMutable()) {
                        event.copyOnWrite();
                    }
                    Coordinates.Record eventProp = (Coordinates.Record)event.instance;
                    Tagged taggedProto = (Tagged)taggedBuilder.buildPartial();
                    taggedProto.getClass();
                    eventProp.payload = taggedProto;
                    // Selects payload case 25 of the record for a pickup.
                    eventProp.caseIndex = 25;
                    Timestamp timestamp = com.google.android.libraries.navigation.internal.ahd.a_2.a(tx.timestamp);
                    if (!event.instance.isMutable()) {
                        event.copyOnWrite();
                    }
                    Coordinates.Record recordProp = (Coordinates.Record)event.instance;
                    timestamp.getClass();
                    recordProp.timestamp = timestamp;
                    recordProp.bitField0 |= 2;
                    break;
                }
                // Any other type produces no record and is still removed by the clear below.
                default: {
                    continue;
                }
            }
            snapshots.add(event);
        }
        // The list is cleared only after every record has been built, so an exception during
        // conversion leaves all events pending.
        this.pending.clear();
        return ImmutableList.copyOf(snapshots);
    }
}
