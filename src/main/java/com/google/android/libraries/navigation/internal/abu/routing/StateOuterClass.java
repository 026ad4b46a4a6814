/*
 * Message type that aggregates many sub-messages, a timestamp, integer codes, a repeated integer
 * list and two repeated message lists of Sessions and UsageRecords. Each Builder add method writes
 * into the builder's current instance in a fixed order: it runs the B()/r() step, makes the target
 * list writable through an ensure method, then appends. The constructor seeds the three repeated
 * fields, so the ensure methods never meet null. a(int, Object) serves instances, builders, the
 * default instance, a shared parser and a stored initialization byte by index.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class StateOuterClass extends ar<StateOuterClass, StateOuterClass.Builder> implements ci {
    public static final StateOuterClass DEFAULT_INSTANCE;
    private static volatile cq<StateOuterClass> PARSER;
    /**
     * Starts at 2, meaning never set; a(2, obj) replaces it with 0 for a null obj and 1 otherwise,
     * and a(1, x) returns it.
     */
    private byte memoizedIsInitialized = 2;
    public ObservationBatch body_;
    public AppSnapshot status_;
    public DisplayConfig routeState_;
    public ViewGroupSpec zoom_;
    public ViewOuterClass audio_;
    public RouteResponse display_;
    public EmptyRequest layout_;
    public Measurement preferences_;
    public ProfileList options_;
    public LaunchTiming context_;
    public ObservationKind units_;
    public long timestampMillis_;
    public SessionState location_;
    public bd visibilities_;
    public bh<SessionOuterClass.Session> sessions_;
    public bh<UsageRecord> positions_;
    public ObservationReport header_;
    public int version_;
    public int mode_;
    public int flags_;

    /**
     * The ensure methods call c() on these fields without a null check, so each repeated field
     * must hold a non-null value from construction on; sessions_ and positions_ start as the same
     * cu.b object.
     */
    private StateOuterClass() {
        bd emptyInts = av.b;
        this.visibilities_ = emptyInts;
        bh emptyList = cu.b;
        this.sessions_ = emptyList;
        this.positions_ = emptyList;
    }

    public static final class Builder
            extends ar.b<StateOuterClass, StateOuterClass.Builder>
            implements ci {
        public final Builder addSession(SessionOuterClass.Session.SessionBuilder value) {
            // Runs before b_4 is read below, so the cast and the append act on whatever b_4 holds
            // after r().
            if (!this.b_4.B()) {
                r();
            }
            StateOuterClass state = (StateOuterClass) this.b_4;
            // p() turns the caller's builder into a Session; getClass() then throws
            // NullPointerException on a null result before the list is touched.
            SessionOuterClass.Session build = (SessionOuterClass.Session) value.p();
            build.getClass();
            // Must come before add: when c() reports false, sessions_ is first replaced by
            // a(sessions), and the append goes into that replacement.
            state.ensureSessionsIsMutable();
            state.sessions_.add(build);
            return this;
        }

        /**
         * Same order as addSession, ending in d(value) on visibilities_; it returns this, so
         * addVisibility(1).addVisibility(2) calls d(1) and then d(2).
         */
        public final Builder addVisibility(int value) {
            if (!this.b_4.B()) {
                r();
            }
            StateOuterClass state = (StateOuterClass) this.b_4;
            state.ensureVisibilitiesIsMutable();
            state.visibilities_.d(value);
            return this;
        }

        Builder() {
            super(StateOuterClass.DEFAULT_INSTANCE);
        }
    }

    static {
        StateOuterClass defaultInstance = new StateOuterClass();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(StateOuterClass.class, defaultInstance);
    }

    // Serves the runtime's per-message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        cq<StateOuterClass> parser;
        int i = method - 1;
        if (i == 0) {
            return this.memoizedIsInitialized;
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                // Unlocked fast path once PARSER is set; the re-check under the
                                // class lock stops two threads from each creating a parser.
                                parser = PARSER;
                                if (parser == null) {
                                    synchronized (StateOuterClass.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw new UnsupportedOperationException();
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder();
                }
                return new StateOuterClass();
            }
            return a(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        SessionOuterClass.Session.class,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        UsageRecord.class,
                        "",
                        "",
                    });
        }
        this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
    }

    /**
     * Leaves sessions_ as it is when c() returns true; otherwise it swaps in the result of
     * a(sessions), so the add that follows in addSession writes to the swapped-in list.
     */
    final void ensureSessionsIsMutable() {
        bh<SessionOuterClass.Session> sessions = this.sessions_;
        if (!sessions.c()) {
            this.sessions_ = a(sessions);
        }
    }

    /**
     * Same rule for visibilities_: it is replaced by a(visibilities) only when c() returns false.
     */
    final void ensureVisibilitiesIsMutable() {
        bd visibilities = this.visibilities_;
        if (!visibilities.c()) {
            this.visibilities_ = a(visibilities);
        }
    }
}
