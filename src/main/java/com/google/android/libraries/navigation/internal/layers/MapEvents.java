/*
 * Declares the client event messages. ClientResponse carries a ResponseStatus number and two
 * strings, and EventBatch carries a list of ClientEvent messages and a batch id. Each ClientEvent
 * stores an EventType number, an int timestamp and a session id. Events enter a batch only through
 * EventBatchBuilder.addEvents, which takes either a ClientEvent or a ClientEventBuilder whose p()
 * result is used, and which calls ensureEventsIsMutable before adding. Each message has a shared
 * DEFAULT_INSTANCE and a lazily built parser, and its dispatch codes 1 and 2 neither read nor
 * store a memoized byte.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class MapEvents {

    public static final class ClientResponse
            extends ar<ClientResponse, ClientResponse.ClientResponseBuilder>
            implements ci {
        /**
         * volatile; case 6 fully constructs the parser in a local before storing it here, so other
         * threads never see a partly built object.
         */
        private static volatile cq<ClientResponse> PARSER;
        /**
         * Declared above the static block so that ar.a receives the built default instead of null.
         */
        public static final ClientResponse DEFAULT_INSTANCE = new ClientResponse();
        public int bitField0;
        /**
         * Holds a ResponseStatus number; the default 0 maps to OK.
         */
        public int status_;
        /**
         * Both strings start empty rather than null, on the default instance too.
         */
        public String requestId_ = "";
        public String errorMessage_ = "";

        static {
            ar.a(ClientResponse.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            switch (method - 1) {
                case 0:
                    // Always 1, and case 1 below returns null without storing anything.
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    // The ResponseStatus verifier fills the third entry; the other entries are
                    // strings.
                    Object[] objects = {"", "", ResponseStatus.internalGetVerifier(), "", ""};
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3:
                    return new ClientResponse();
                case 4:
                    return new ClientResponseBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    cq parser = PARSER;
                    // The unlocked check lets every call after the first return without
                    // synchronizing; the locked re-read below stops two first callers from each
                    // storing a parser.
                    if (parser == null) {
                        synchronized (ClientResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    // Codes other than 1..7, such as 0 or 8, throw.
                    throw new UnsupportedOperationException();
            }
        }

        private ClientResponse() {
        }

        /**
         * Numbers 0 to 2 only; forNumber returns null for anything else, for example 3.
         */
        public enum ResponseStatus implements az {
            OK(0),
            BLOCKED(1),
            QUOTA_EXCEEDED(2);

            public final int value;

            @Override
            public final int a() {
                return this.value;
            }

            public static bb internalGetVerifier() {
                return ResponseStatusVerifier.INSTANCE;
            }

            public static ResponseStatus forNumber(int number) {
                switch (number) {
                    case 0:
                        return OK;
                    case 1:
                        return BLOCKED;
                    case 2:
                        return QUOTA_EXCEEDED;
                    default:
                        return null;
                }
            }

            @Override
            public final String toString() {
                // For BLOCKED this gives <...ClientResponse$ResponseStatus@<hex> number=1
                // name=BLOCKED>.
                return "<" + this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + '>';
            }

            private ResponseStatus(int value) {
                this.value = value;
            }
        }

        public static final class ClientResponseBuilder
                extends ar.b<ClientResponse, ClientResponseBuilder>
                implements ci {

            ClientResponseBuilder() {
                // Seeds each builder with the shared default ClientResponse.
                super(ClientResponse.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class EventBatch
            extends ar<EventBatch, EventBatch.EventBatchBuilder>
            implements ci {
        private static volatile cq<EventBatch> PARSER;
        public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
        public int bitField0;
        /**
         * Starts as the object in cu.b, cast through raw bh to the typed list, so every new batch
         * begins by referring to that same object until ensureEventsIsMutable replaces it.
         */
        public bh<EventBatch.ClientEvent> events_ = (bh<EventBatch.ClientEvent>) (bh) cu.b;
        /**
         * Empty rather than null by default.
         */
        public String batchId_ = "";

        static {
            ar.a(EventBatch.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    // ClientEvent.class is the third entry, the type of the elements held in
                    // events_; the remaining entries are strings.
                    Object[] objects = {"", "", EventBatch.ClientEvent.class, ""};
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3:
                    return new EventBatch();
                case 4:
                    return new EventBatchBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized (EventBatch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser is created once, from the default batch, inside the
                                // lock.
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private EventBatch() {
        }

        /**
         * When c() on the current list returns false, events_ is replaced by the result of ar.a;
         * both addEvents overloads call this right before add, so the object from cu.b is swapped
         * out before any event is written.
         */
        final void ensureEventsIsMutable() {
            bh<EventBatch.ClientEvent> events = this.events_;
            if (!events.c()) {
                this.events_ = ar.a(events);
            }
        }

        public static final class ClientEvent
                extends ar<ClientEvent, ClientEvent.ClientEventBuilder>
                implements ci {
            private static volatile cq<ClientEvent> PARSER;
            public static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();
            public int bitField0;
            /**
             * Holds an EventType number; the default 0 maps to UNKNOWN_EVENT_TYPE, so an unset
             * event reads as unknown rather than null.
             */
            public int eventType_;
            public int timestampMillis_;
            /**
             * Empty, not null, on a new event.
             */
            public String sessionId_ = "";

            static {
                ar.a(ClientEvent.class, DEFAULT_INSTANCE);
            }

            // Operation dispatch used by the message runtime.
            @Override
            protected final Object a(int method, Object args) {
                switch (method - 1) {
                    case 0:
                        // Always 1; the paired code 2 returns null and stores nothing.
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        // The EventType verifier is the third entry; the others are strings.
                        Object[] objects = {"", "", EventType.internalGetVerifier(), "", ""};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3:
                        return new ClientEvent();
                    case 4:
                        return new ClientEventBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        cq parser = PARSER;
                        if (parser == null) {
                            synchronized (ClientEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    // Built once under the ClientEvent class lock after the second
                                    // null check, then published through the volatile field.
                                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            private ClientEvent() {
            }

            /**
             * Declaration order is not number order: NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN is
             * fifth, with ordinal 4, but carries 8. Every constant after it has an ordinal one
             * higher than its number, for example BASE_MAP_CREATE_DYNAMIC with ordinal 5 and value
             * 4.
             */
            public enum EventType implements az {
                UNKNOWN_EVENT_TYPE(0),
                MAP_CREATE(1),
                NAVIGATION_INIT(2),
                NAVIGATION_SET_WAYPOINTS(3),
                NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN(8),
                BASE_MAP_CREATE_DYNAMIC(4),
                BASE_MAP_CREATE_STATIC(5),
                STREETVIEW_CREATE_DYNAMIC(6),
                PREMIUM_MAP_LOAD(7);

                public final int value;

                @Override
                public final int a() {
                    // Returns value, so the number stays correct even though ordinals are shifted.
                    return this.value;
                }

                public static bb internalGetVerifier() {
                    return EventType.EventTypeVerifier.INSTANCE;
                }

                /**
                 * Switches on the number, so declaration order has no effect; 8 maps to
                 * NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN, while 9 and -1 map to null.
                 */
                public static EventType forNumber(int number) {
                    switch (number) {
                        case 0:
                            return UNKNOWN_EVENT_TYPE;
                        case 1:
                            return MAP_CREATE;
                        case 2:
                            return NAVIGATION_INIT;
                        case 3:
                            return NAVIGATION_SET_WAYPOINTS;
                        case 4:
                            return BASE_MAP_CREATE_DYNAMIC;
                        case 5:
                            return BASE_MAP_CREATE_STATIC;
                        case 6:
                            return STREETVIEW_CREATE_DYNAMIC;
                        case 7:
                            return PREMIUM_MAP_LOAD;
                        case 8:
                            return NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN;
                        default:
                            return null;
                    }
                }

                @Override
                public final String toString() {
                    // For MAP_CREATE this gives <...ClientEvent$EventType@<hex> number=1
                    // name=MAP_CREATE>.
                    return "<" + this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + '>';
                }

                private EventType(int value) {
                    this.value = value;
                }

                /**
                 * Accepts exactly the numbers 0 to 8, because it defers to forNumber.
                 */
                private static final class EventTypeVerifier implements bb {
                    public static final bb INSTANCE = new EventTypeVerifier();

                    @Override
                    public final boolean a(int number) {
                        return EventType.forNumber(number) != null;
                    }
                }
            }

            public static final class ClientEventBuilder
                    extends ar.b<ClientEvent, ClientEventBuilder>
                    implements ci {

                ClientEventBuilder() {
                    super(ClientEvent.DEFAULT_INSTANCE);
                }
            }
        }

        public static final class EventBatchBuilder
                extends ar.b<EventBatch, EventBatchBuilder>
                implements ci {

            /**
             * Adds whatever builder.p() returns. A null builder throws NullPointerException at
             * that call, and event.getClass() stops a null result before ensureEventsIsMutable
             * runs.
             */
            public final EventBatchBuilder addEvents(ClientEvent.ClientEventBuilder builder) {
                // r() runs only when B() on b_4 is false, and b_4 is read into batch only
                // afterwards, so the add targets whatever b_4 then holds.
                if (!this.b_4.B()) {
                    this.r();
                }
                EventBatch batch = (EventBatch) this.b_4;
                ClientEvent event = (ClientEvent) (ar) builder.p();
                event.getClass();
                batch.ensureEventsIsMutable();
                batch.events_.add(event);
                return this;
            }

            /**
             * Same path without p(): a null event is stopped by getClass() before the list is
             * touched.
             */
            public final EventBatchBuilder addEvents(ClientEvent event) {
                if (!this.b_4.B()) {
                    this.r();
                }
                EventBatch batch = (EventBatch) this.b_4;
                event.getClass();
                // Must precede add, so the shared starting list from cu.b is never written to
                // directly.
                batch.ensureEventsIsMutable();
                batch.events_.add(event);
                return this;
            }

            EventBatchBuilder() {
                // Seeds each builder with the shared default batch.
                super(EventBatch.DEFAULT_INSTANCE);
            }
        }
    }
}
