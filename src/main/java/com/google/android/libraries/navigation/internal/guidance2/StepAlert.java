/*
 * Defines an alert message type, built on ar.c, with int distance and type, name and description
 * strings, and a list of StepDetail entries. It nests StepDetail, a message with angle, lane,
 * offset and a label, and the StepType enum. StepAlert and StepDetail each create a
 * DEFAULT_INSTANCE in a static block, hand it to the inherited static a, and answer 1-based
 * operation codes through their own a(int, Object). StepAlert keeps memoizedIsInitialized starting
 * at 2, like BatteryState, while StepDetail always reports 1 for code 1.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.transit.IconOptions;

public final class StepAlert extends ar.c<StepAlert, StepAlert.Builder> implements ar.f<StepAlert, Builder> {
    public static final StepAlert DEFAULT_INSTANCE;
    private static volatile cq<StepAlert> PARSER;
    public int distance;
    public bh<StepDetail> details;
    public String description;
    private byte memoizedIsInitialized;
    public String name;
    public int type;

    private StepAlert() {
        // 2 marks a flag not yet written; code 2 later stores only 0 or 1.
        this.memoizedIsInitialized = 2;
        this.name = "";
        // details starts as the shared cu.b object, so a new StepAlert and DEFAULT_INSTANCE begin
        // with the same list object.
        this.details = (bh<StepDetail>) (bh) cu.b;
        this.description = "";
    }

    static {
        DEFAULT_INSTANCE = new StepAlert();
        a(StepAlert.class, StepAlert.DEFAULT_INSTANCE);
    }

    // Generated-message dispatch: the argument selects the requested operation.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Code 1 is case 0 and code 7 is case 6; any other code throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null argument stores 0 and anything else stores 1, which code 1 returns from
                // then on.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // StepType's verifier and StepDetail.class both go into the array passed with
                // DEFAULT_INSTANCE to the inherited static a.
                return a(StepAlert.DEFAULT_INSTANCE, "", new Object[]{"", "", StepType.getVerifier(), "", "", "", StepDetail.class});
            }
            case 3: {
                return new StepAlert();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return StepAlert.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<StepAlert> parser;
                // Double-checked locking on StepAlert.class; the volatile read avoids the lock
                // after the first call.
                if ((parser = StepAlert.PARSER) == null) {
                    synchronized (StepAlert.class) {
                        if ((parser = StepAlert.PARSER) == null) {
                            parser = new ar.a_2<>(StepAlert.DEFAULT_INSTANCE);
                            StepAlert.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The Builder extends ar.d rather than ar.b, matching StepAlert's own base ar.c instead of ar.
     */
    public static final class Builder extends ar.d<StepAlert, Builder> implements ar.f<StepAlert, Builder>
    {
        Builder() {
            super(StepAlert.DEFAULT_INSTANCE);
        }
    }
    
    /**
     * Nested message whose label starts empty; it has its own DEFAULT_INSTANCE, PARSER and lock,
     * independent of StepAlert's, and keeps no memoized flag.
     */
    public static final class StepDetail extends ar<StepDetail, StepDetail.Builder> implements ci {
        public static final StepDetail DEFAULT_INSTANCE;
        private static volatile cq<StepDetail> PARSER;
        public int angle;
        public String label;
        public int lane;
        public int offset;

        private StepDetail() {
            this.label = "";
        }

        static {
            DEFAULT_INSTANCE = new StepDetail();
            a(StepDetail.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(final int methodToInvoke, final Object o) {
            // Same 1-based mapping as the outer type: codes 1 to 7 reach cases 0 to 6, all others
            // throw.
            switch (methodToInvoke - 1) {
                case 0: {
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
                case 2: {
                    // The array carries the verifiers of IconOptions.ImageFormat and
                    // IconOptions.DisplayContext, so those checks come from the transit package
                    // rather than from this file.
                    return a(StepDetail.DEFAULT_INSTANCE, "", new Object[] { "", "", "", IconOptions.ImageFormat.internalGetVerifier(), "", IconOptions.DisplayContext.internalGetVerifier() });
                }
                case 3: {
                    return new StepDetail();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return StepDetail.DEFAULT_INSTANCE;
                }
                case 6: {
                    cq<StepDetail> parser;
                    // Locks StepDetail.class, not StepAlert.class, so the two lazy creations never
                    // block each other.
                    if ((parser = StepDetail.PARSER) == null) {
                        synchronized (StepDetail.class) {
                            if ((parser = StepDetail.PARSER) == null) {
                                parser = new ar.a_2<>(StepDetail.DEFAULT_INSTANCE);
                                StepDetail.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final class Builder extends ar.b<StepDetail, Builder> implements ci {
            Builder() {
                super(StepDetail.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Numbers do not follow declaration order: DEPRECATED_ROAD_SHIELD is declared last but carries
     * 1, so ordinal() and a() differ for every constant after DEFAULT_TYPE, and conversions should
     * use a() and forNumber.
     */
    public enum StepType implements az {
        DEFAULT_TYPE(0),
        TURN(2),
        TRANSIT_ICON(3),


        INCIDENT(4), @Deprecated
        DEPRECATED_ROAD_SHIELD(1);

        private final int number;

        StepType(final int number) {
            this.number = number;
        }

        public static StepType forNumber(final int n) {
            // 0 is handled before the switch, so the switch only covers 1 to 4; forNumber(1) gives
            // DEPRECATED_ROAD_SHIELD, while 5 or -1 gives null.
            if (n == 0) {
                return StepType.DEFAULT_TYPE;
            }
            switch (n) {
                default: {
                    return null;
                }
                case 2: {
                    return StepType.TURN;
                }
                case 3: {
                    return StepType.TRANSIT_ICON;
                }
                case 4: {
                    return StepType.INCIDENT;
                }
                case 1: {
                    return StepType.DEPRECATED_ROAD_SHIELD;
                }
            }
        }

        /**
         * Returns the shared StepTypeVerifier singleton, whose check is forNumber(n) != null.
         */
        public static bb getVerifier() {
            return StepTypeVerifier.INSTANCE;
        }

        @Override
        public final int a() {
            return this.number;
        }

        @Override
        public final String toString() {
            // Produces the class name, '@', the identity hash in hex, then the number and name,
            // ending in '>'; for TURN the text ends with number=2 name=TURN>.
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(this.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(this.name());
            sb.append('>');
            return sb.toString();
        }
    }
}
