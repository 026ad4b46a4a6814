/*
 * Defines the RouteTimeProto message with a nested TimeFlags message and three numbered
 * enumerations: EntityType, QueryType and TimeSource. The outer and nested messages each create
 * and register one DEFAULT_INSTANCE at class initialization and route numbered requests through
 * dynamicMethod. Each enum pairs its constants with fixed ints and maps ints back through
 * forNumber, which yields null for any undefined number. Each enum also exposes a shared verifier
 * singleton built on forNumber, and all three verifiers are passed into the outer message's
 * metadata in dynamicMethod case 2.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.common.Coordinate;
import com.google.android.libraries.navigation.internal.ads.StepDetails;
import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoParser;

public final class RouteTimeProto
        extends ProtoMessage<RouteTimeProto, RouteTimeProto.Builder>
        implements ProtoMessageOrBuilder {
    public static final RouteTimeProto DEFAULT_INSTANCE;
    private static volatile ProtoParser<RouteTimeProto> parser;
    /**
     * Message-typed fields such as this one start null, while the string fields below start empty
     * and never null.
     */
    public StepDetails stepDetails;
    public boolean valid;
    public TimeFlags timeFlags;
    public Coordinate location;
    public int startOffset;
    public int endOffset;
    public int offsetSeconds;
    public EmptyResult result;
    public int bitField0;
    public String displayName = "";
    public String description = "";
    public String tag = "";
    public String note = "";
    /**
     * kind is the only int field given a nonzero starting value, so fresh instances and
     * DEFAULT_INSTANCE both hold 4 here.
     */
    public int kind = 4;
    public String query = "";
    public String placeId = "";
    public boolean approximate;
    public int precision;
    public EmptyRequest request;
    public EmptyOptions options;

    static {
        // Creates, stores and registers the outer default instance. Builder and dynamicMethod
        // cases 2 and 5 depend on DEFAULT_INSTANCE being set.
        RouteTimeProto defaultInstance = new RouteTimeProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RouteTimeProto.class, defaultInstance);
    }

    private RouteTimeProto() {
    }

    /**
     * Nested message of four booleans and an int, using the same registration, builder and
     * dynamicMethod scheme as the outer class.
     */
    public static final class TimeFlags
            extends ProtoMessage<TimeFlags, TimeFlags.Builder>
            implements ProtoMessageOrBuilder {
        public static final TimeFlags DEFAULT_INSTANCE;

        static {
            TimeFlags defaultInstance = new TimeFlags();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(TimeFlags.class, defaultInstance);
        }

        private static volatile ProtoParser<TimeFlags> parser;
        public int bitField;
        public boolean enabled;
        public boolean forced;
        public boolean hidden;
        public boolean locked;

        private TimeFlags() {
        }

        public static final class Builder
                extends ProtoMessage.BaseBuilder<TimeFlags, Builder>
                implements ProtoMessageOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        // Dispatches the message operations by their index.
        @Override
        protected final Object dynamicMethod(int i, Object other) {
            // As in the outer class, i - 1 picks the case, case 0 always answers 1, case 1 does
            // nothing, and values outside 1–7 throw.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    String str = "";
                    // Five empty strings and no verifier objects.
                    Object[] objArr = new Object[]{str, str, str, str, str};
                    return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
                case 3:
                    return new TimeFlags();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Locks on TimeFlags.class, separately from the outer class, so each type gets
                    // its own single parser.
                    ProtoParser<TimeFlags> localParser = parser;
                    if (localParser == null) {
                        synchronized (TimeFlags.class) {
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

    public static final class Builder
            extends ProtoMessage.BaseBuilder<RouteTimeProto, Builder>
            implements ProtoMessageOrBuilder {
        /**
         * Starts each builder from the outer DEFAULT_INSTANCE rather than from TimeFlags'.
         */
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * The numbers run from 0 to 6 without gaps. The number field is public and final, so callers
     * can read it directly as well as through getNumber.
     */
    public enum EntityType
            implements BucketNumbered {
        ENTITY_TYPE_MY_LOCATION(0),
        ENTITY_TYPE_HOME(1),
        ENTITY_TYPE_WORK(2),
        ENTITY_TYPE_AD(3),
        ENTITY_TYPE_DEFAULT(4),
        ENTITY_TYPE_NICKNAME(5),
        ENTITY_TYPE_CONTACT(6);

        public final int number;

        EntityType(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Switches from number to constant. Values outside 0–6 return null instead of throwing,
         * and EntityTypeVerifier turns that null into false.
         */
        public static EntityType forNumber(int number) {
            switch (number) {
                case 0:
                    return ENTITY_TYPE_MY_LOCATION;
                case 1:
                    return ENTITY_TYPE_HOME;
                case 2:
                    return ENTITY_TYPE_WORK;
                case 3:
                    return ENTITY_TYPE_AD;
                case 4:
                    return ENTITY_TYPE_DEFAULT;
                case 5:
                    return ENTITY_TYPE_NICKNAME;
                case 6:
                    return ENTITY_TYPE_CONTACT;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared EntityTypeVerifier instance, which dynamicMethod case 2 places in the
         * metadata array.
         */
        public static BucketValidator internalGetVerifier() {
            return EntityTypeVerifier.INSTANCE;
        }

        /**
         * Builds '<', the binary class name from getName, '@', the hex identity hash, ' number=',
         * the number, ' name=', the constant name and '>', for example
         * <...RouteTimeProto$EntityType@hash number=4 name=ENTITY_TYPE_DEFAULT>. The hash changes
         * between runs, so the text cannot be compared across runs.
         */
        @Override
        public final String toString() {
            String str = "<";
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

    /**
     * The numbers are 0, 2, 3, 4 and 7; 1, 5 and 6 have no constant, so forNumber must handle
     * those gaps.
     */
    public enum QueryType
            implements BucketNumbered {
        QUERY_TYPE_FEATURE(0),
        QUERY_TYPE_REVERSE_GEOCODE(2),
        QUERY_TYPE_LAT_LNG(3),
        QUERY_TYPE_USER_LOCATION(4),
        QUERY_TYPE_CHARGING_STATION(7);

        QueryType(int number) {
            this.number = number;
        }

        public final int number;

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Tests 0 and 7 before switching over the rest. 0 returns QUERY_TYPE_FEATURE, 7 skips the
         * switch and reaches QUERY_TYPE_CHARGING_STATION, 3 hits its case, and 1, 5 or 6 fall to
         * default and return null.
         */
        public static QueryType forNumber(int number) {
            if (number != 0) {
                if (number != 7) {
                    // Every branch of this switch returns, so the statement after it is reached
                    // only when number is 7.
                    switch (number) {
                        default:
                            return null;
                        case 2:
                            return QUERY_TYPE_REVERSE_GEOCODE;
                        case 3:
                            return QUERY_TYPE_LAT_LNG;
                        case 4:
                            return QUERY_TYPE_USER_LOCATION;
                    }
                }
                return QUERY_TYPE_CHARGING_STATION;
            }
            return QUERY_TYPE_FEATURE;
        }

        public static BucketValidator internalGetVerifier() {
            return QueryTypeVerifier.INSTANCE;
        }

        /**
         * Same format as EntityType.toString, filled with QueryType's class name, number and name.
         */
        @Override
        public final String toString() {
            String str = "<";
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

    /**
     * Only two numbers are defined, 0 and 1.
     */
    public enum TimeSource
            implements BucketNumbered {
        UNKNOWN_IMPRECISION_TYPE(0),
        IMPRECISE_LODGING(1);

        TimeSource(int number) {
            this.number = number;
        }

        public final int number;

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Two tests stand in for a switch: 0 gives UNKNOWN_IMPRECISION_TYPE, 1 gives
         * IMPRECISE_LODGING, and any other value, such as 2 or -1, gives null.
         */
        public static TimeSource forNumber(int number) {
            if (number != 0) {
                if (number != 1) {
                    return null;
                }
                return IMPRECISE_LODGING;
            }
            return UNKNOWN_IMPRECISION_TYPE;
        }

        public static BucketValidator internalGetVerifier() {
            return TimeSourceVerifier.INSTANCE;
        }

        /**
         * Same format as the other enums' toString, for TimeSource constants.
         */
        @Override
        public final String toString() {
            String str = "<";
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
        // i - 1 selects the case: i = 1 always returns 1, i = 2 stores nothing, i = 3 builds the
        // metadata, and i = 7 returns the parser. Anything outside 1–7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String str = "";
                // Besides the empty strings, the array carries the EntityType, QueryType and
                // TimeSource verifiers in that order. Reordering entries changes what
                // newMessageInfo receives at each position.
                Object[] objArr = new Object[]{str, str, str, str, str, str, EntityType.internalGetVerifier(), str, QueryType.internalGetVerifier(), str, str, str, str, str, str, str, str, str, str, str, TimeSource.internalGetVerifier(), str, str};
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new RouteTimeProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser<RouteTimeProto> localParser = parser;
                if (localParser == null) {
                    // Double-checked creation under the RouteTimeProto class lock; the volatile
                    // field is assigned only once, after the parser is constructed.
                    synchronized (RouteTimeProto.class) {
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
