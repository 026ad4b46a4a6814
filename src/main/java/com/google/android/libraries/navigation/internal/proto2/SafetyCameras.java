/*
 * Defines three messages: SafetyCameraList, SafetyCameraZone with its ZoneType enum, and
 * SafetyCamera with its CameraType enum. Each message class routes instance creation, builder
 * creation, default-instance lookup and parser creation through its own a(operation, other)
 * method. Each also sets a single default instance in a static block, and its builder starts from
 * that instance. At operation 3, the list passes an array naming the SafetyCamera and
 * SafetyCameraZone classes, while the zone and camera pass the ZoneTypeVerifier and
 * CameraTypeVerifier singletons taken from their enums' getVerifier methods. Those verifiers call
 * back into forNumber, so they accept exactly the numbers in its switch cases. The list's cameras
 * field is typed as Object and is null on a new list.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Protos for safety cameras.
 */
public final class SafetyCameras {

    /**
     * A list of safety cameras.
     */
    public static final class SafetyCameraList extends
            ar<SafetyCameraList, SafetyCameraList.SafetyCameraListBuilder> implements
            ci {

        private SafetyCameraList() {
        }

        public static final class SafetyCameraListBuilder
                extends ar.b<SafetyCameraList, SafetyCameraListBuilder> implements
                ci {
            SafetyCameraListBuilder() {
                // The builder starts from DEFAULT_INSTANCE, which the static block below has set.
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final java.lang.Object a(int operation, java.lang.Object other) {
            // Operation is shifted down by one before the switch. Operation 1 gives the byte 1, 2
            // gives null, 3 the a(...) result, 4 a new list, 5 a new builder, 6 DEFAULT_INSTANCE
            // and 7 the parser; anything else throws UnsupportedOperationException.
            switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array passed along contains the SafetyCamera and SafetyCameraZone class
                // objects, which ties those two nested messages to this one at operation 3.
                return a(DEFAULT_INSTANCE, "", new java.lang.Object[] {"",
                        "",
                        "",
                        SafetyCamera.class,
                        SafetyCameraZone.class,});
            case 3:
                return new SafetyCameraList();
            case 4:
                return new SafetyCameraListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second read of the volatile field when a parser already
                // exists.
                cq<SafetyCameraList> parser = PARSER;
                if (parser == null) {
                    // The recheck inside the class lock stops two threads that both saw null from
                    // each creating and publishing a parser.
                    synchronized (SafetyCameraList.class) {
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
         * Both version and mode are plain ints that Java zero-fills, so they read 0 on a new list,
         * DEFAULT_INSTANCE included.
         */
        public int version;

        public int mode;

        public static final SafetyCameraList DEFAULT_INSTANCE;

        static {
            // The object is assigned to DEFAULT_INSTANCE before ar.a receives it, so the field is
            // never observed unset by that call.
            SafetyCameraList safetyCameraList = new SafetyCameraList();
            DEFAULT_INSTANCE = safetyCameraList;
            ar.a(SafetyCameraList.class, safetyCameraList);
        }

        private static volatile cq<SafetyCameraList> PARSER;

        /**
         * Either a safety camera or a safety camera zone.
         */
        public Object cameras;
    }

    /**
     * Information about a safety camera zone.
     */
    public static final class SafetyCameraZone extends
            ar<SafetyCameraZone, SafetyCameraZone.SafetyCameraZoneBuilder> implements
            ci {

        /**
         * The type of this zone.
         */
        public static enum ZoneType implements az {
            /**
             * Numbers run from 0 to 2 without gaps, and forNumber and ZoneTypeVerifier accept
             * exactly these three.
             */
            UNKNOWN_SAFETY_CAMERA_ZONE_TYPE(0),
            ZONE_SPEED_CAMERA_TYPE(1),
            ZONE_SPEED_CONTROLLED_TYPE(2),
            ;

            public final int number;

            @Override
            public final int a() {
                return number;
            }

            /**
             * @param value The number of the enum to look up
             * @return The ZoneType associated with the number {@code value}
             */
            public static ZoneType forNumber(int value) {
                // Any value beyond the listed cases, such as 3 or -1, reaches default and returns
                // null instead of throwing.
                switch (value) {
                case 0:
                    return UNKNOWN_SAFETY_CAMERA_ZONE_TYPE;
                case 1:
                    return ZONE_SPEED_CAMERA_TYPE;
                case 2:
                    return ZONE_SPEED_CONTROLLED_TYPE;
                default:
                    return null;
                }
            }

            /**
             * @return the zone type verifier
             */
            public static bb getVerifier() {
                // SafetyCameraZone.a places this verifier in its array at operation 3; the
                // verifier itself calls forNumber.
                return ZoneTypeVerifier.INSTANCE;
            }

            /**
             * @see java.lang.Object#toString()
             */
            @Override
            public final String toString() {
                // Produces text such as <...SafetyCameras$SafetyCameraZone$ZoneType@(hex identity
                // hash) number=1 name=ZONE_SPEED_CAMERA_TYPE>. The hash differs between runs, so
                // do not parse or compare this string.
                StringBuilder result = new java.lang.StringBuilder();
                result.append("<");
                result.append(getClass().getName()).append('@')
                        .append(java.lang.Integer.toHexString(
                                java.lang.System.identityHashCode(this)));
                result.append(" number=").append(number);
                result.append(" name=").append(name());
                result.append('>');
                return result.toString();
            }

            /**
             * Each constant stores its number here exactly once; a() and toString read it back.
             */
            private ZoneType(int value) {
                this.number = value;
            }
        }

        public static final class SafetyCameraZoneBuilder extends ar.b<SafetyCameraZone,
                SafetyCameraZoneBuilder> implements ci {
            SafetyCameraZoneBuilder() {
                // The zone builder likewise starts from this class's DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final java.lang.Object a(int operation, java.lang.Object other) {
            // Uses the same shift by one as the list. Operation 3 passes an array ending in
            // ZoneType's verifier, 4 and 5 create a zone and a builder, and 7 returns the lazily
            // made parser; values outside 1 to 7 throw.
            switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new java.lang.Object[] {"",
                        "",
                        ZoneType.getVerifier(),});
            case 3:
                return new SafetyCameraZone();
            case 4:
                return new SafetyCameraZoneBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once, under the SafetyCameraZone.class lock, and
                // is published through the volatile field.
                cq<SafetyCameraZone> parser = PARSER;
                if (parser == null) {
                    synchronized (SafetyCameraZone.class) {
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
         * Both zoneId and speedCameraType start at 0. speedCameraType is a plain int, so assigning
         * it performs no range check against any enum.
         */
        public int zoneId;

        public int speedCameraType;

        private SafetyCameraZone() {
        }

        public static final SafetyCameraZone DEFAULT_INSTANCE;

        static {
            // Same order as the other messages: DEFAULT_INSTANCE is set first, then handed to
            // ar.a.
            SafetyCameraZone safetyCameraZone = new SafetyCameraZone();
            DEFAULT_INSTANCE = safetyCameraZone;
            ar.a(SafetyCameraZone.class, safetyCameraZone);
        }

        private static volatile cq<SafetyCameraZone> PARSER;
    }

    /**
     * Information about a safety camera.
     */
    public static final class SafetyCamera extends
            ar<SafetyCamera, SafetyCamera.SafetyCameraBuilder> implements
            ci {

        /**
         * The type of this camera.
         */
        public static enum CameraType implements az {
            /**
             * Only 0 and 1 are defined, so CameraTypeVerifier accepts those two numbers and
             * rejects all others.
             */
            UNKNOWN_FIXED_SAFETY_CAMERA_TYPE(0),
            FIXED_SPEED_CAMERA_TYPE(1);

            public final int number;

            @Override
            public final int a() {
                return number;
            }

            /**
             * @param value The number of the enum to look up
             * @return The CameraType associated with the number {@code value}
             */
            public static CameraType forNumber(int value) {
                // Values other than 0 and 1, for example 2, fall to default and return null.
                switch (value) {
                case 0:
                    return UNKNOWN_FIXED_SAFETY_CAMERA_TYPE;
                case 1:
                    return FIXED_SPEED_CAMERA_TYPE;
                default:
                    return null;
                }
            }

            /**
             * @return the camera type verifier
             */
            public static bb getVerifier() {
                // SafetyCamera.a places this verifier third in its five-entry array at operation
                // 3.
                return CameraTypeVerifier.INSTANCE;
            }

            /**
             * @see java.lang.Object#toString()
             */
            @Override
            public final String toString() {
                // Output looks like <...SafetyCameras$SafetyCamera$CameraType@(hex identity hash)
                // number=1 name=FIXED_SPEED_CAMERA_TYPE>, and the hash varies per run.
                StringBuilder result = new java.lang.StringBuilder();
                result.append("<");
                result.append(getClass().getName()).append('@')
                        .append(java.lang.Integer.toHexString(
                                java.lang.System.identityHashCode(this)));
                result.append(" number=").append(number);
                result.append(" name=").append(name());
                result.append('>');
                return result.toString();
            }

            private CameraType(int value) {
                this.number = value;
            }
        }

        private SafetyCamera() {
        }

        /**
         * Builder for a SafetyCamera.
         */
        public static final class SafetyCameraBuilder
                extends ar.b<SafetyCamera, SafetyCameraBuilder> implements ci {
            SafetyCameraBuilder() {
                // The builder starts from DEFAULT_INSTANCE, as the builders of the other messages
                // here do.
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final java.lang.Object a(int operation, java.lang.Object other) {
            // After subtracting one, cases 0 to 6 cover operations 1 to 7. Operation 4 returns a
            // fresh SafetyCamera and 5 a fresh builder, and any other operation number throws.
            switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new java.lang.Object[] {"",
                        "",
                        CameraType.getVerifier(),
                        "",
                        "",});
            case 3:
                return new SafetyCamera();
            case 4:
                return new SafetyCameraBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses double-checked locking: one volatile read on the fast path, and a recheck
                // under SafetyCamera.class so only one parser is ever stored.
                cq<SafetyCamera> parser = PARSER;
                if (parser == null) {
                    synchronized (SafetyCamera.class) {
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
         * latitude, longitude and bearing are stored as ints with no conversion in this class, and
         * they are 0 on DEFAULT_INSTANCE.
         */
        public int latitude;

        public int longitude;

        public int bearing;

        /**
         * A plain int field, so assigning a number that CameraType.forNumber rejects is not
         * blocked here.
         */
        public int speedCameraType;

        public static final SafetyCamera DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before ar.a sees the object.
            SafetyCamera safetyCamera = new SafetyCamera();
            DEFAULT_INSTANCE = safetyCamera;
            ar.a(SafetyCamera.class, safetyCamera);
        }

        private static volatile cq<SafetyCamera> PARSER;
    }
}
