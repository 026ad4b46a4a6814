/*
 * Defines a message type for one part of transit text, holding a type number, a LabeledText, a
 * StepAlert and a bold flag, with the same n - 1 dispatch in a(int, Object) as the other messages.
 * The nested TextPartType enum maps numbers 0 to 25 to constants, and its verifier is handed over
 * among the entries in case 2. memoizedIsInitialized starts at 2 and is changed only through case
 * 1, and the static block creates DEFAULT_INSTANCE before Builder or PARSER use it.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TransitTextPart extends ar<TransitTextPart, TransitTextPart.Builder> implements ci {
    public static final TransitTextPart DEFAULT_INSTANCE;
    private static volatile cq<TransitTextPart> PARSER;
    public int bitField;
    /**
     * A raw int, so it can hold a number TextPartType.forNumber maps to null; look it up with
     * forNumber to get a constant.
     */
    public int type;
    public LabeledText text;
    public StepAlert style;
    /**
     * false in DEFAULT_INSTANCE and in each object from case 3, since no constructor sets it.
     */
    public boolean bold;
    /**
     * Declared without a value and set to 2 in the constructor, which gives the same starting
     * state as the initializer in TransitTextLine.
     */
    private byte memoizedIsInitialized;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Returns the stored byte as is: 2 until case 1 runs, then 0 or 1.
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Only whether o is null matters: null stores 0 and any other object stores 1.
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // The TextPartType verifier is the third of six entries, and it is the shared
                // TextPartTypeVerifier.INSTANCE.
                final Object[] array = {"", "", TextPartType.internalValueVerifier(), "", "", "" };
                return a(TransitTextPart.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new TransitTextPart();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TransitTextPart.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<TransitTextPart> parser;
                if ((parser = TransitTextPart.PARSER) == null) {
                    synchronized (TransitTextPart.class) {
                        if ((parser = TransitTextPart.PARSER) == null) {
                            parser = new ar.a_2<TransitTextPart>(TransitTextPart.DEFAULT_INSTANCE);
                            TransitTextPart.PARSER = parser;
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

    private TransitTextPart() {
        this.memoizedIsInitialized = 2;
    }

    static {
        a(TransitTextPart.class, DEFAULT_INSTANCE = new TransitTextPart());
    }

    /**
     * Declaration order does not follow the numbers: POSSIBLE_LINE_BREAK(20) is declared fourth
     * and HIGHWAY(11) after VEHICLE_CATEGORY_NAME(25), so ordinal() and values() order differ from
     * value; use a() or value for the number.
     */
    public enum TextPartType implements az
    {
        UNKNOWN_TYPE(0), 
        TRAVEL_MODE(1), 
        RAW_TEXT(2), 
        POSSIBLE_LINE_BREAK(20), 
        AGENCY(3), 
        VEHICLE_TYPE(4), 
        LINE(5), 
        TRANSIT_TRIP_NAME(6), 
        HEADING(7), 
        BLOCK_TRANSFER(8), 
        TRANSIT_GROUP_SEPARATOR(9), 
        ALTERNATE_LINE_SEPARATOR(10), 
        EXPRESS_TYPE(15), 
        DESTINATION(16), 
        HEADSIGN(17), 
        TIME(18), 
        DURATION(19), 
        LINE_GROUP_STATUS(21), 
        ON_DEMAND_SERVICE_PROVIDER(23), 
        STATION(24), 
        VEHICLE_CATEGORY_NAME(25), 
        HIGHWAY(11), 
        ROAD(12), 
        VIA(13), 
        TURN(14), 
        ETA_TEXT(22);

        /**
         * Public here, unlike SpeedCategory's private field, so callers can read the number
         * without calling a().
         */
        public final int value;

        @Override
        public final int a() {
            return this.value;
        }

        /**
         * Switches in numeric order rather than declaration order, returning the constant whose
         * value equals n; the 26 constants cover 0 to 25 with no gaps or duplicates.
         */
        public static TextPartType forNumber(final int n) {
            switch (n) {
                case 0: {
                    return TextPartType.UNKNOWN_TYPE;
                }
                case 1: {
                    return TextPartType.TRAVEL_MODE;
                }
                case 2: {
                    return TextPartType.RAW_TEXT;
                }
                case 3: {
                    return TextPartType.AGENCY;
                }
                case 4: {
                    return TextPartType.VEHICLE_TYPE;
                }
                case 5: {
                    return TextPartType.LINE;
                }
                case 6: {
                    return TextPartType.TRANSIT_TRIP_NAME;
                }
                case 7: {
                    return TextPartType.HEADING;
                }
                case 8: {
                    return TextPartType.BLOCK_TRANSFER;
                }
                case 9: {
                    return TextPartType.TRANSIT_GROUP_SEPARATOR;
                }
                case 10: {
                    return TextPartType.ALTERNATE_LINE_SEPARATOR;
                }
                case 11: {
                    return TextPartType.HIGHWAY;
                }
                case 12: {
                    return TextPartType.ROAD;
                }
                case 13: {
                    return TextPartType.VIA;
                }
                case 14: {
                    return TextPartType.TURN;
                }
                case 15: {
                    return TextPartType.EXPRESS_TYPE;
                }
                case 16: {
                    return TextPartType.DESTINATION;
                }
                case 17: {
                    return TextPartType.HEADSIGN;
                }
                case 18: {
                    return TextPartType.TIME;
                }
                case 19: {
                    return TextPartType.DURATION;
                }
                // Example of the order mismatch: 20 gives POSSIBLE_LINE_BREAK, whose ordinal() is
                // 3.
                case 20: {
                    return TextPartType.POSSIBLE_LINE_BREAK;
                }
                case 21: {
                    return TextPartType.LINE_GROUP_STATUS;
                }
                case 22: {
                    return TextPartType.ETA_TEXT;
                }
                case 23: {
                    return TextPartType.ON_DEMAND_SERVICE_PROVIDER;
                }
                case 24: {
                    return TextPartType.STATION;
                }
                case 25: {
                    return TextPartType.VEHICLE_CATEGORY_NAME;
                }
                // Anything outside 0 to 25, negatives included, gives null, which is what
                // TextPartTypeVerifier treats as invalid.
                default: {
                    return null;
                }
            }
        }

        /**
         * Each call returns the same TextPartTypeVerifier.INSTANCE, created once in that class's
         * static block.
         */
        public static bb internalValueVerifier() {
            return TextPartTypeVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // Shows both number and name, for example number=20 name=POSSIBLE_LINE_BREAK, after
            // the class name and an identity hash in hex that differs between runs.
            return "<" + this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + '>';
        }

        /**
         * Private, as every enum constructor is; the value passed in each constant's declaration
         * is the only place a number is set.
         */
        private TextPartType(final int value) {
            this.value = value;
        }
    }

    public static final class Builder extends ar.b<TransitTextPart, Builder> implements ci
    {
        Builder() {
            super(TransitTextPart.DEFAULT_INSTANCE);
        }
    }
}
