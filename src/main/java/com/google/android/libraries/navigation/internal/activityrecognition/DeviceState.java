/*
 * Defines DeviceState, whose public fields are a DisplayConfig, nine ints and four booleans,
 * together with the nested enums ScreenType, MuteLevel and LocationState, each mapping int numbers
 * to constants. The private constructor is called only by the DEFAULT_INSTANCE initializer and by
 * case 3 of a. The method a picks an operation by p - 1. Case 2 passes ChargerType's value map,
 * NetworkType2's verifier and the verifiers of this file's enums to the inherited a. Each enum's
 * internalGetVerifier returns a singleton from another file, and that singleton tests numbers with
 * the enum's forNumber.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.ChargerType;
import com.google.android.libraries.navigation.internal.protos.NetworkType2;
import com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig;

public final class DeviceState extends ar<DeviceState, DeviceState.Builder> implements ci {

    private DeviceState() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        // Subtracting one maps p values 1 through 7 onto cases 0 through 6. For example, p = 4
        // reaches case 3 and returns a fresh DeviceState, while p = 0 or p = 8 falls to default
        // and throws UnsupportedOperationException.
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A new Object array is built on each call. LocationState's verifier appears three
                // times in it, and ScreenType's and MuteLevel's each appear once.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ChargerType.getValueMap(), "", NetworkType2.getVerifier(), "", "", "", "", ScreenType.internalGetVerifier(), "", LocationState.internalGetVerifier(), "", LocationState.internalGetVerifier(), "", LocationState.internalGetVerifier(), "", MuteLevel.internalGetVerifier(), "", "", ""});
            case 3:
                return new DeviceState();
            case 4:
                return new DeviceState.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The unlocked read skips the lock once a parser exists,
                // and the second read under the class lock stops two racing threads from each
                // storing a parser of their own.
                cq<DeviceState> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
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
     * Builder for DeviceState
     */
    public static final class Builder
            extends ar.b<DeviceState, DeviceState.Builder> implements ci {
        /**
         * Seeds the builder with the shared default instance; case 4 of a is the only caller in
         * this class.
         */
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Made during class initialization, with every field at its Java default: 0 for the ints,
     * false for the booleans and null for config.
     */
    public static final DeviceState DEFAULT_INSTANCE = new DeviceState();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is passed to ar.a here.
        ar.a(DeviceState.class, DEFAULT_INSTANCE);
    }

    /**
     * Volatile, so a thread that reads it without the lock in case 6 sees a parser that is fully
     * built.
     */
    private static volatile cq<DeviceState> PARSER;

    public DisplayConfig config;

    public int density;

    public boolean enabled;

    public int heading;

    public int height;

    public int locationState;

    public int muteLevel;

    public int ready;

    public int screenType;

    public int speed;

    public int width;

    public boolean connected;

    public boolean paused;

    public boolean charging;

    public enum ScreenType implements az {
        UNKNOWN_SCREEN(0),
        PHONE_PORTRAIT(1),
        PHONE_LANDSCAPE(2),
        TABLET_PORTRAIT(3),
        TABLET_LANDSCAPE(4);

        public final int number;

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Inverts the numbers given to the constructors: 2 gives PHONE_LANDSCAPE, and -1 or 5
         * gives null instead of throwing, which is what ScreenTypeVerifier tests for.
         */
        public static ScreenType forNumber(int p) {
            switch (p) {
                case 0:
                    return UNKNOWN_SCREEN;
                case 1:
                    return PHONE_PORTRAIT;
                case 2:
                    return PHONE_LANDSCAPE;
                case 3:
                    return TABLET_PORTRAIT;
                case 4:
                    return TABLET_LANDSCAPE;
                default:
                    return null;
            }
        }

        public static bb internalGetVerifier() {
            return ScreenTypeVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // Produces text such as <…DeviceState$ScreenType@1b6d3586 number=1
            // name=PHONE_PORTRAIT>. The constants have no bodies, so getClass() is the enum class
            // itself, and the hex identity hash differs between objects and runs.
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.number);
            stringBuilder.append(" name=");
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }

        private ScreenType(int p) {
            this.number = p;
        }
    }

    public enum MuteLevel implements az {
        UNKNOWN_MUTE_LEVEL(0),
        UNMUTED(1),
        MINIMAL(2),
        MUTED(3);

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Numbers 0 to 3 map to constants in declaration order. Values such as 4 or -1 return
         * null, so MuteLevelVerifier rejects them.
         */
        public static MuteLevel forNumber(int p) {
            switch (p) {
                case 0:
                    return UNKNOWN_MUTE_LEVEL;
                case 1:
                    return UNMUTED;
                case 2:
                    return MINIMAL;
                case 3:
                    return MUTED;
                default:
                    return null;
            }
        }

        public static bb internalGetVerifier() {
            return MuteLevelVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.number);
            stringBuilder.append(" name=");
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }

        private MuteLevel(int p) {
            this.number = p;
        }

        /**
         * Declared after the constructor but still final, and set once per constant there.
         */
        public final int number;
    }

    public enum LocationState implements az {
        UNKNOWN_LOCATION(0),
        HARDWARE_MISSING(1),
        ENABLED(2),
        DISABLED_BY_SETTING(3),
        DISABLED_BY_SECURITY(4);

        public final int number;

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Anything outside 0 to 4, for example 5, returns null, and LocationStateVerifier turns
         * that into false.
         */
        public static LocationState forNumber(int p) {
            switch (p) {
                case 0:
                    return UNKNOWN_LOCATION;
                case 1:
                    return HARDWARE_MISSING;
                case 2:
                    return ENABLED;
                case 3:
                    return DISABLED_BY_SETTING;
                case 4:
                    return DISABLED_BY_SECURITY;
                default:
                    return null;
            }
        }

        public static bb internalGetVerifier() {
            return LocationStateVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.number);
            stringBuilder.append(" name=");
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }

        private LocationState(int p) {
            this.number = p;
        }
    }
}
