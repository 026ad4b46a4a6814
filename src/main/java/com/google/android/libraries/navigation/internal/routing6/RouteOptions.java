/*
 * Message class describing a route request: avoidance booleans, departure time, location,
 * measurements, counts, enum numbers and two repeated lists of RouteSteps segments and Waypoint2
 * stops. Two nested enums map numbers to constants, and singleton verifiers built on their
 * forNumber methods supply range checks to the message info. The builder appends to the lists only
 * after making sure both the held instance and the target list can be written.
 */
package com.google.android.libraries.navigation.internal.routing6;

import com.google.android.libraries.navigation.internal.geo.LatLng2;
import com.google.android.libraries.navigation.internal.aey.Measurement;
import com.google.android.libraries.navigation.internal.proto.AbstractProtoMessage;
import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.guidance2.IndexLists;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class RouteOptions extends ProtoMessage<RouteOptions, RouteOptions.RouteOptionsBuilder> implements ProtoMessageOrBuilder {
    public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();
    private static volatile Parser<RouteOptions> PARSER;
    public int bitField0;
    public int connectivity;
    public boolean avoidTolls;
    public int tripOrder;
    public DelayStatus trafficModel;
    public boolean avoidHighways;
    public long departureTime;
    public IndexLists indexLists;
    public boolean avoidFerries;
    public LatLng2 location;
    public Measurement primaryMeasurement;
    public Measurement secondaryMeasurement;
    public int tripCount;
    public int routeType;
    public int maxAlternatives;
    public boolean preferTraffic;
    public ProtoList<RouteSteps> segments;
    public ProtoList<Waypoint2> stops;
    /**
     * Set to 2 in the constructor; operation code 2 later stores 0 for a null argument and 1
     * otherwise.
     */
    private byte memoizedIsInitialized;

    private RouteOptions() {
        byte b = 2;
        this.memoizedIsInitialized = b;
        // Every new instance, the default one included, starts with both lists pointing at the
        // same shared EMPTY_LIST; the ensure methods below swap in a copy before anything is
        // added.
        this.segments = (ProtoList<RouteSteps>) (ProtoList) ProtoArrayList.EMPTY_LIST;
        this.stops = (ProtoList<Waypoint2>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    }

    public enum ConnectivityMode implements BucketNumbered {
        ONLINE(0),
        REROUTING(1),
        OFFLINE(2);
        
        public final int number;

        ConnectivityMode(int value) {
            this.number = value;
        }

        @Override // com.google.android.libraries.navigation.internal.proto.BucketNumbered
        public final int getNumber() {
            return this.number;
        }

        /**
         * Nested checks return the constant for 0, 1 or 2 and null for anything else, e.g.
         * forNumber(1) is REROUTING and forNumber(3) is null.
         */
        public static ConnectivityMode forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    if (value != 2) {
                        return null;
                    }
                    return OFFLINE;
                }
                return REROUTING;
            }
            return ONLINE;
        }

        /**
         * Returns the shared ConnectivityModeVerifier, whose isInRange calls forNumber, so its
         * accepted range matches this enum.
         */
        public static BucketValidator internalValueMap() {
            return ConnectivityModeVerifier.INSTANCE;
        }

        @Override // java.lang.Enum
        public final String toString() {
            // Output carries class name, identity hash in hex, number and name, so use name() or
            // getNumber() when a stable value is needed.
            return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
        }
    }

    public enum TripOrder implements BucketNumbered {
        UNKNOWN_TRIP_ORDER(0),
        DEFAULT_TRIP_ORDER(1),
        DISTANCE_TRIP_ORDER(2),
        DELTA_TO_TARGET_DISTANCE_ORDER(3);
        
        public final int number;

        TripOrder(int value) {
            this.number = value;
        }

        @Override // com.google.android.libraries.navigation.internal.proto.BucketNumbered
        public final int getNumber() {
            return this.number;
        }

        /**
         * Same shape as ConnectivityMode.forNumber over 0 to 3: forNumber(2) yields
         * DISTANCE_TRIP_ORDER and forNumber(4) yields null.
         */
        public static TripOrder forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            return null;
                        }
                        return DELTA_TO_TARGET_DISTANCE_ORDER;
                    }
                    return DISTANCE_TRIP_ORDER;
                }
                return DEFAULT_TRIP_ORDER;
            }
            return UNKNOWN_TRIP_ORDER;
        }

        public static BucketValidator internalValueMap() {
            return TripOrderVerifier.INSTANCE;
        }

        @Override // java.lang.Enum
        public final String toString() {
            return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
        }
    }

    // Operation codes 1 to 7: read init state, set init state, message info, new message,
    // new builder, default instance, parser.
    @Override // com.google.android.libraries.navigation.internal.proto.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Shifting by one means an operation code of 0 becomes -1 and throws, as does any code
        // above 7.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // Twenty-three entries mixing placeholders with the element classes of the
                // segments and stops lists and the value maps of TravelMode, TripOrder and
                // ConnectivityMode; moving an entry changes the array newMessageInfo receives.
                Object[] objArr = new Object[23];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = TravelMode.internalValueMap();
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = RouteSteps.class;
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = Waypoint2.class;
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = TripOrder.internalValueMap();
                objArr[17] = "";
                objArr[18] = ConnectivityMode.internalValueMap();
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RouteOptions> parser = PARSER;
                if (parser == null) {
                    // Second read under the class lock, paired with the volatile field, keeps two
                    // racing threads from creating separate parsers.
                    synchronized (RouteOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Replaces segments with a mutableCopy only when the current list reports it is not
     * modifiable, so a list already made modifiable is reused on later calls.
     */
    final void ensureSegmentsMutable() {
        ProtoList<RouteSteps> protoList = this.segments;
        if (!protoList.isModifiable()) {
            this.segments = mutableCopy(protoList);
        }
    }

    /**
     * Same copy-before-write step for the stops list, called by addAllStops before appending.
     */
    final void ensureStopsMutable() {
        ProtoList<Waypoint2> protoList = this.stops;
        if (!protoList.isModifiable()) {
            this.stops = mutableCopy(protoList);
        }
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when registered.
        ProtoMessage.registerDefaultInstance(RouteOptions.class, DEFAULT_INSTANCE);
    }

    public static final class RouteOptionsBuilder extends ProtoMessage.Builder<RouteOptions, RouteOptionsBuilder> implements ProtoMessageOrBuilder {
        RouteOptionsBuilder() {
            super(RouteOptions.DEFAULT_INSTANCE);
        }

        /**
         * Order matters: copyOnWrite runs first when the held instance is not mutable, then the
         * segments list is made modifiable, and only then are values appended; the builder itself
         * is returned for chaining.
         */
        public final RouteOptionsBuilder addAllSegments(Iterable<? extends RouteSteps> values) {
            if (!this.instance.isMutable()) {
                copyOnWrite();
            }
            RouteOptions routeOptions = (RouteOptions) this.instance;
            routeOptions.ensureSegmentsMutable();
            AbstractProtoMessage.addAll(values, routeOptions.segments);
            return this;
        }

        /**
         * Mirrors addAllSegments for stops, with the same three steps in the same order.
         */
        public final RouteOptionsBuilder addAllStops(Iterable<? extends Waypoint2> values) {
            if (!this.instance.isMutable()) {
                copyOnWrite();
            }
            RouteOptions routeOptions = (RouteOptions) this.instance;
            routeOptions.ensureStopsMutable();
            AbstractProtoMessage.addAll(values, routeOptions.stops);
            return this;
        }
    }
}
