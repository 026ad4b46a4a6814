/*
 * Defines a message that holds a RouteTimeProto, place names, alerts and a label, plus a nested
 * PoiAlert message with its AlertType enumeration. Each message class keeps one DEFAULT_INSTANCE,
 * which is created and registered during class initialization. Because the constructors are
 * private, new instances come only from that static block or from dynamicMethod. Builders are
 * seeded with the default instance. dynamicMethod answers numbered requests with a constant
 * initialization flag, message metadata that carries the enum verifiers, fresh instances and
 * builders, the default instance, and a parser that is created once and then shared.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ads.EmptyPlaceMessage;
import com.google.android.libraries.navigation.internal.common.EnumVerifier;
import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.ProtoArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoParser;

public final class Location2
        extends ProtoMessage<Location2, Location2.Builder>
        implements ProtoMessageOrBuilder {
    public static final Location2 DEFAULT_INSTANCE;
    private static volatile ProtoParser<Location2> parser;
    public int bitField;
    /**
     * Message-typed fields start as null; only the string fields and the alerts list are given
     * non-null starting values.
     */
    public RouteTimeProto routeTime;
    public PlaceNames placeNames;
    public PoiAlert alert;
    public int quality;
    public EmptyResponse response;
    public boolean enabled;
    public EmptyPlaceMessage placeMessage;
    // Starts as the shared empty list, cast to the element type.
    public ProtoList<PoiAlert> alerts = (ProtoList<PoiAlert>) (ProtoList) ProtoArrayList.EMPTY;
    public String label = "";

    static {
        Location2 defaultInstance = new Location2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Location2.class, defaultInstance);
    }

    /**
     * Private, so instances come only from the static block and from dynamicMethod case 3.
     */
    private Location2() {
    }

    /**
     * Nested message for one alert: an int alertType, an enabled flag and six string fields that
     * start empty rather than null.
     */
    public static final class PoiAlert
            extends ProtoMessage<PoiAlert, PoiAlert.Builder>
            implements ProtoMessageOrBuilder {
        public static final PoiAlert DEFAULT_INSTANCE;
        private static volatile ProtoParser<PoiAlert> parser;
        public int bitField;
        /**
         * Held as a plain int, so it can carry numbers that AlertType.forNumber maps to null.
         */
        public int alertType;
        public boolean enabled;
        public String poiName = "";
        public String address = "";
        public String detail = "";
        public String note = "";
        public String phone = "";
        public String url = "";

        static {
            PoiAlert defaultInstance = new PoiAlert();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(PoiAlert.class, defaultInstance);
        }

        private PoiAlert() {
        }

        /**
         * Package-private constructor; each builder starts from DEFAULT_INSTANCE, which the static
         * block has already set.
         */
        public static final class Builder
                extends ProtoMessage.BaseBuilder<PoiAlert, Builder>
                implements ProtoMessageOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * The numbers run from 0 to 12 without gaps, so forNumber accepts exactly that range.
         */
        public enum AlertType
                implements BucketNumbered {
            UNKNOWN_TYPE(0),
            POI_CLOSED_AT_ETA(1),
            POI_CLOSING_SOON_AT_ETA(2),
            POI_PERMANENTLY_CLOSED(3),
            POI_VAGUE_DESTINATION(4),
            POI_OUT_OF_RANGE(5),
            POI_LOW_BATTERY_ON_ARRIVAL(6),
            COVID_19_RESTRICTED_BORDER_CROSSING(7),
            COVID_19_CHECKPOINT(8),
            COVID_19_MEDICAL_POI(9),
            POI_TEMPORARILY_CLOSED(10),
            RESTRICTED_ZONE(11),
            POI_EVCS_OUT_OF_SERVICE(12);

            AlertType(int number) {
                this.number = number;
            }

            private final int number;

            @Override
            public final int getNumber() {
                return this.number;
            }

            /**
             * Maps a number to its constant with a switch; any value outside 0–12, such as -1 or
             * 13, returns null instead of throwing.
             */
            public static AlertType forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN_TYPE;
                    case 1:
                        return POI_CLOSED_AT_ETA;
                    case 2:
                        return POI_CLOSING_SOON_AT_ETA;
                    case 3:
                        return POI_PERMANENTLY_CLOSED;
                    case 4:
                        return POI_VAGUE_DESTINATION;
                    case 5:
                        return POI_OUT_OF_RANGE;
                    case 6:
                        return POI_LOW_BATTERY_ON_ARRIVAL;
                    case 7:
                        return COVID_19_RESTRICTED_BORDER_CROSSING;
                    case 8:
                        return COVID_19_CHECKPOINT;
                    case 9:
                        return COVID_19_MEDICAL_POI;
                    case 10:
                        return POI_TEMPORARILY_CLOSED;
                    case 11:
                        return RESTRICTED_ZONE;
                    case 12:
                        return POI_EVCS_OUT_OF_SERVICE;
                    default:
                        return null;
                }
            }

            /**
             * Returns the shared verifier that dynamicMethod case 2 places in PoiAlert's message
             * metadata.
             */
            public static BucketValidator internalGetVerifier() {
                return PoiAlertTypeVerifier.INSTANCE;
            }

            /**
             * Appends the binary class name from getName, '@', the hex identity hash, the number,
             * the name and a closing '>'. The builder starts from an empty string, so the text
             * opens directly with the class name, for example ...PoiAlert$AlertType@hash number=3
             * name=POI_PERMANENTLY_CLOSED>. The hash differs per object and per run.
             */
            @Override
            public final String toString() {
                String str = "";
                StringBuilder sb = new StringBuilder(
                        str);
                String canonicalName = this.getClass().getName();
                sb.append(canonicalName);
                sb.append('@');
                String hexString = Integer.toHexString(System.identityHashCode(this));
                sb.append(hexString);
                String str2 = " number=";
                sb.append(str2);
                int num = this.getNumber();
                sb.append(num);
                String str3 = " name=";
                sb.append(str3);
                String name = this.name();
                sb.append(name);
                String str4 = ">";
                sb.append(str4);
                return sb.toString();
            }
        }

        // Dispatches the message operations by their index.
        @Override
        protected final Object dynamicMethod(int i, Object other) {
            // The case is i - 1, so request 1 lands on case 0. Case 0 always returns 1, and case 1
            // stores nothing because PoiAlert keeps no memoized flag. Any i outside 1–7 reaches
            // default and throws UnsupportedOperationException.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    String str = "";
                    // Apart from the empty strings, the only object in the array is the AlertType
                    // verifier.
                    Object[] objArr = new Object[]{str, str, AlertType.internalGetVerifier(), str, str, str, str, str, str, str};
                    return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
                case 3:
                    return new PoiAlert();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked lazy creation: the volatile field is read once into a local
                    // and rechecked under the class lock, so concurrent callers all receive the
                    // one parser that gets assigned.
                    ProtoParser<PoiAlert> localParser = parser;
                    if (localParser == null) {
                        synchronized (PoiAlert.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Package-private; like PoiAlert's builder, it starts from this class's DEFAULT_INSTANCE.
     */
    public static final class Builder
            extends ProtoMessage.BaseBuilder<Location2, Builder>
            implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int i, Object other) {
        // Uses the same numbering as PoiAlert.dynamicMethod: i = 1 maps to case 0, i = 7 returns
        // the parser, and anything else throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String str = "";
                // Besides the empty strings, the array carries EnumVerifier.verifier() and, as its
                // last entry, PoiAlert.class. Reordering entries changes what newMessageInfo
                // receives at each position.
                Object[] objArr = new Object[]{str, str, str, str, str, EnumVerifier.verifier(), str, str, str, str, str, PoiAlert.class};
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new Location2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses the same double-checked pattern as PoiAlert, but locks on Location2.class,
                // so the two types never contend for one lock.
                ProtoParser<Location2> localParser = parser;
                if (localParser == null) {
                    synchronized (Location2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
