/*
 * Holds a large navigation configuration as public mutable fields: scalars, nested messages and a
 * repeated CameraState list. Alongside them sit nested message types and two numbered enums whose
 * validators go into the schema array. Every message type here follows one pattern: a private
 * constructor, a static defaultInstance registered in a static block, a package-private Builder
 * seeded from that instance, and a dynamicMethod switch. That switch returns instances, builders,
 * schema info or a lazily created parser. Enum ranges are checked by the
 * RadarCameraVariantVerifier and LogMechanismVerifier singletons, which call back into each enum's
 * forNumber.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.BucketNumbered;
import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.types.ItemType;

public final class NavigationConfig2 extends ProtoMessage<NavigationConfig2, NavigationConfig2.Builder> implements ProtoMessageOrBuilder {
    /**
     * This stays null until dynamicMethod case 6 first runs. Because it is volatile, a thread that
     * sees it non-null also sees a fully constructed parser.
     */
    private static volatile Parser<NavigationConfig2> parser;
    /**
     * Built during class initialization with every field at its initializer value. The static
     * block below registers it, and the Builder starts from it.
     */
    public static final NavigationConfig2 defaultInstance = new NavigationConfig2();
    /**
     * Fields from here through colorScale have no initializer, so a new instance holds 0, 0.0F or
     * false. The message-typed ones, such as cameraSettings, cameraGroup and pointOfView, start as
     * null.
     */
    public int maxZoom;
    public CameraPreferences cameraSettings;
    public boolean enableLogging;
    public boolean enableHint;
    public boolean enableVoice;
    public boolean enableSmoothing;
    public boolean enableRoute;
    public boolean enableOverlay;
    public float compassScale;
    public float cameraWeight;
    public boolean enableTilt;
    public boolean enableBatch;
    public int version;
    public boolean enableFocus;
    public boolean enableSpeed;
    public boolean enableCache;
    public boolean enableAnimation;
    public boolean useLegacy;
    public boolean enableRadar;
    public boolean enableSpeedCam;
    public boolean enableRadarBase;
    public int minZoom;
    public CameraGroup cameraGroup;
    public boolean enableBlur;
    public int rateLimit;
    public boolean enableFade;
    public boolean enableJam;
    public int retryLimit;
    /**
     * The field typed CameraSettings is this one, zoomSettings. The field named cameraSettings has
     * type CameraPreferences instead.
     */
    public CameraSettings zoomSettings;
    public boolean enableMapTilt;
    public boolean enableDrag;
    public boolean enableZoomLimit;
    public boolean enableContrast;
    public float glowScale;
    public int minScale;
    public boolean enableMarker;
    public int frameRate;
    public boolean enableAutoZoom;
    public int sampleRate;
    public boolean enableIncident;
    public boolean enableShadow;
    public int speedTtl;
    public int minAge;
    public int bitField0;
    public boolean enableSound;
    public PointOfView pointOfView;
    public boolean enableHaptics;
    public PowerConfig cameraHint;
    public boolean enableRotation;
    public boolean enableCompass;
    public boolean enableSnap;
    public boolean enableCompassSnap;
    public boolean enableNight;
    public boolean useLegacyNav;
    public boolean hasUpdate;
    public boolean enablePrefetch;
    public boolean enableTrace;
    public boolean hasSignpost;
    public boolean isReady;
    public boolean isInitialized;
    public int bitField1;
    public int bitField2;
    public int bitField3;
    public int maxHeight;
    public int fixScale;
    public int retryCount;
    public int colorScale;
    /**
     * From here through zoomThreshold, every field has an explicit starting value. Field
     * initializers run inside the private constructor, so every new instance carries these values,
     * defaultInstance included.
     */
    public int tiltAngle = 70;
    public int maxRange = 650000;
    public int pollCount = 10;
    public int pitch = 120;
    public int tileSize = 128;
    public int tileLimit = 128;
    public int threshold = 10;
    public int intervalMs = 1000000;
    public int timeoutMs = 1000000;
    public int delayMs = 200;
    public int gridLimit = 2000;
    public int animationMs = 1000;
    public int fadeMs = 900;
    public int utteranceWarn = 50;
    public int maxMarkers = 10000;
    public int regionZoom = 400;
    public int retries = 3;
    public int windowMs = 1000;
    public int batchMs = 5000;
    public int sizeLimit = 64;
    /**
     * enableCameras, enableAudio and enableFilter are the only boolean fields that start true.
     * Every other boolean starts false.
     */
    public boolean enableCameras = true;
    public int speedLimit = 50;
    public int nightHour = 35;
    public int warnSec = 60;
    public int gapSec = 10;
    public int cooldownSec = 30;
    public int idleSec = 14400;
    public int minSpeed = 70;
    public int pauseSec = 900;
    public int sessionSec = 3600;
    /**
     * The cast goes through the raw ProtoList type because the generic type of the shared
     * EMPTY_LIST does not match ProtoList<CameraState> directly. Every new instance starts out
     * referring to that same static list object.
     */
    public ProtoList<CameraState> radarCameras = (ProtoList<CameraState>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    public int radarUpdate = 1000;
    public int refreshRate = 10;
    public int maxCache = 60;
    public int countSec = 1800;
    public int driveTime = 500;
    public int syncTime = 1000;
    public int timerSec = 30;
    public int swapInterval = 7200;
    public int markerLimit = 10;
    public int hourSec = 3600;
    public boolean enableAudio = true;
    public boolean enableFilter = true;
    public int angle = 90;
    public int level = 3;
    public int backoffMax = 3;
    public int slotSize = 10000;
    public int maxRadius = 20000;
    public int regionGroup = 5;
    public int compassTtl = 300;
    /**
     * The F suffix is required. A bare 0.05 is a double literal and cannot be assigned to a float
     * field without a cast.
     */
    public float zoomThreshold = 0.05F;

    /**
     * The constructor is private, so instances come only from defaultInstance and dynamicMethod
     * case 3.
     */
    private NavigationConfig2() {}

    static {
        // Runs after defaultInstance is assigned, because static members initialize in source
        // order. Loading NavigationConfig2 does not initialize the nested message classes, which
        // register themselves on first use.
        registerDefaultInstance(NavigationConfig2.class, defaultInstance);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The index is shifted down by one. For example, i = 4 lands on case 3 and returns a new
        // instance with all initializer values, and i = 5 returns a new Builder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Besides strings, the array holds three non-string entries. CameraState.class is
                // the element type of radarCameras, and the other two are the validator singletons
                // from RadarCameraVariant.validator() and LogMechanism.validator().
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", CameraState.class, "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", RadarCameraVariant.validator(), "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", LogMechanism.validator(),
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new NavigationConfig2();
            case 4:
                return new NavigationConfig2.Builder();
            case 5:
                return defaultInstance;
            case 6:
                // The lock is NavigationConfig2.class, separate from the nested types' class
                // locks. The re-read inside it stops a second thread from replacing a parser that
                // was just stored.
                Parser parser = NavigationConfig2.parser;
                if (parser == null) {
                    synchronized (NavigationConfig2.class) {
                        parser = NavigationConfig2.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                            NavigationConfig2.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Indexes outside 1 to 7 end here. For example, i = 0 gives -1 and throws.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * A nested message with enabled and active flags, level and maxLevel both starting at 15, and
     * a repeated list of CameraSettingsItem.
     */
    public static final class CameraSettings extends ProtoMessage<CameraSettings, CameraSettings.Builder> implements ProtoMessageOrBuilder {
        private static volatile Parser<CameraSettings> parser;
        public static final CameraSettings defaultInstance = new CameraSettings();
        public int bitField0;
        public boolean enabled;
        public int level = 15;
        /**
         * Starts as the same shared empty list as radarCameras does, reached through the same
         * raw-type cast.
         */
        public ProtoList<CameraSettingsItem> levels = (ProtoList<CameraSettingsItem>) (ProtoList) ProtoArrayList.EMPTY_LIST;
        public int maxLevel = 15;
        public boolean active;

        private CameraSettings() {}

        static {
            // As a static nested class, this registers when CameraSettings itself is first
            // initialized, not when the outer class loads.
            registerDefaultInstance(CameraSettings.class, defaultInstance);
        }

        // Generated-message operations, selected by index.
        @Override
        protected final Object dynamicMethod(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // CameraSettingsItem.class is the only non-string entry, giving the element
                    // type of levels.
                    Object[] objArr = {"", "", "", "", "", CameraSettingsItem.class, ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 3:
                    return new CameraSettings();
                case 4:
                    return new CameraSettings.Builder();
                case 5:
                    return defaultInstance;
                case 6:
                    // Each message type keeps its own parser field and locks on its own class
                    // object, so building parsers for different types never waits on one lock.
                    Parser parser = CameraSettings.parser;
                    if (parser == null) {
                        synchronized (CameraSettings.class) {
                            parser = CameraSettings.parser;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                                CameraSettings.parser = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * An item in CameraSettings.levels, with a type number and a depth.
         */
        public static final class CameraSettingsItem extends ProtoMessage<CameraSettingsItem, CameraSettingsItem.Builder> implements ProtoMessageOrBuilder {
            private static volatile Parser<CameraSettingsItem> parser;
            public static final CameraSettingsItem defaultInstance = new CameraSettingsItem();
            public int bitField0;
            /**
             * type starts at 1 instead of Java's default 0, and depth starts at 15.
             */
            public int type = 1;
            public int depth = 15;

            private CameraSettingsItem() {}

            static {
                registerDefaultInstance(CameraSettingsItem.class, defaultInstance);
            }

            // Generated-message operations, selected by index.
            @Override
            protected final Object dynamicMethod(int i, Object obj) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        // ItemType.validator() is the only non-string entry, so range checking
                        // here comes from ItemType rather than from either enum declared in
                        // NavigationConfig2.
                        Object[] objArr = {"", "", ItemType.validator(), ""};
                        return newMessageInfo(defaultInstance, "", objArr);
                    case 3:
                        return new CameraSettingsItem();
                    case 4:
                        return new CameraSettingsItem.Builder();
                    case 5:
                        return defaultInstance;
                    case 6:
                        Parser parser = CameraSettingsItem.parser;
                        if (parser == null) {
                            synchronized (CameraSettingsItem.class) {
                                parser = CameraSettingsItem.parser;
                                if (parser == null) {
                                    parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                                    CameraSettingsItem.parser = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends ProtoMessage.Builder<CameraSettingsItem, CameraSettingsItem.Builder> implements ProtoMessageOrBuilder {
                Builder() {
                    super(CameraSettingsItem.defaultInstance);
                }
            }
        }

        public static final class Builder extends ProtoMessage.Builder<CameraSettings, CameraSettings.Builder> implements ProtoMessageOrBuilder {
            Builder() {
                super(CameraSettings.defaultInstance);
            }
        }
    }

    /**
     * Wraps a repeated list of CameraItem and is the type of NavigationConfig2.cameraGroup.
     */
    public static final class CameraGroup extends ProtoMessage<CameraGroup, CameraGroup.Builder> implements ProtoMessageOrBuilder {
        private static volatile Parser<CameraGroup> parser;
        public static final CameraGroup defaultInstance = new CameraGroup();
        public int bitField0;
        public ProtoList<CameraItem> items = (ProtoList<CameraItem>) (ProtoList) ProtoArrayList.EMPTY_LIST;

        private CameraGroup() {}

        static {
            registerDefaultInstance(CameraGroup.class, defaultInstance);
        }

        // Generated-message operations, selected by index.
        @Override
        protected final Object dynamicMethod(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // CameraItem.class is the only non-string entry, naming the element type of
                    // items.
                    Object[] objArr = {"", "", CameraItem.class};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 3:
                    return new CameraGroup();
                case 4:
                    return new CameraGroup.Builder();
                case 5:
                    return defaultInstance;
                case 6:
                    Parser parser = CameraGroup.parser;
                    if (parser == null) {
                        synchronized (CameraGroup.class) {
                            parser = CameraGroup.parser;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                                CameraGroup.parser = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A list entry holding an int type and a name.
         */
        public static final class CameraItem extends ProtoMessage<CameraItem, CameraItem.Builder> implements ProtoMessageOrBuilder {
            private static volatile Parser<CameraItem> parser;
            public static final CameraItem defaultInstance = new CameraItem();
            public int bitField0;
            public int type;
            /**
             * Starts as a non-null literal, so reading name on a fresh or default instance needs
             * no null check.
             */
            public String name = "";

            private CameraItem() {}

            static {
                registerDefaultInstance(CameraItem.class, defaultInstance);
            }

            // Generated-message operations, selected by index.
            @Override
            protected final Object dynamicMethod(int i, Object obj) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        // Strings only. Unlike CameraSettingsItem.type, this type field is paired
                        // with no validator.
                        Object[] objArr = {"", "", ""};
                        return newMessageInfo(defaultInstance, "", objArr);
                    case 3:
                        return new CameraItem();
                    case 4:
                        return new CameraItem.Builder();
                    case 5:
                        return defaultInstance;
                    case 6:
                        Parser parser = CameraItem.parser;
                        if (parser == null) {
                            synchronized (CameraItem.class) {
                                parser = CameraItem.parser;
                                if (parser == null) {
                                    parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                                    CameraItem.parser = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends ProtoMessage.Builder<CameraItem, CameraItem.Builder> implements ProtoMessageOrBuilder {
                Builder() {
                    super(CameraItem.defaultInstance);
                }
            }
        }

        public static final class Builder extends ProtoMessage.Builder<CameraGroup, CameraGroup.Builder> implements ProtoMessageOrBuilder {
            Builder() {
                super(CameraGroup.defaultInstance);
            }
        }
    }

    /**
     * Numbers 0 to 2 are stored in value at construction. getNumber returns them, and they do not
     * depend on declaration order.
     */
    public enum RadarCameraVariant implements BucketNumbered {
        UNKNOWN_TRAFFIC_RADAR_CAMERA_VARIANT(0),
        NORTH_UP_ZOOMED_OUT(1),
        TRACK_UP_ZOOMED_OUT(2);

        private final int value;

        private RadarCameraVariant(int number) {
            this.value = number;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Returns the same singleton on every call, not a new validator.
         */
        public static BucketValidator validator() {
            return RadarCameraVariantVerifier.INSTANCE;
        }

        /**
         * Maps 0, 1 and 2 to their constants and anything else to null. For example, forNumber(2)
         * gives TRACK_UP_ZOOMED_OUT and forNumber(5) gives null. Callers must handle null, and the
         * verifier treats it as out of range.
         */
        public static RadarCameraVariant forNumber(int number) {
            switch (number) {
                case 0:
                    return UNKNOWN_TRAFFIC_RADAR_CAMERA_VARIANT;
                case 1:
                    return NORTH_UP_ZOOMED_OUT;
                case 2:
                    return TRACK_UP_ZOOMED_OUT;
                default:
                    return null;
            }
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            // The identity hash makes the text differ between runs. An example is
            // NavigationConfig2$RadarCameraVariant@1b6d3586 number=1 name=NORTH_UP_ZOOMED_OUT>, so
            // do not compare or persist it.
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.value);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }

    /**
     * Numbers 0 to 3. This adds one more accepted value than RadarCameraVariant, so 3 is valid
     * here but not there.
     */
    public enum LogMechanism implements BucketNumbered {
        UNKNOWN_NAVIGATION_SDK_LOG_MECHANISM(0),
        UE3_ONLY(1),
        CLEARCUT_ONLY(2),
        UE3_AND_CLEARCUT(3);

        private final int value;

        private LogMechanism(int number) {
            this.value = number;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Hands out the shared LogMechanismVerifier instance, which calls forNumber below, so
         * adding a case there widens what the validator accepts.
         */
        public static BucketValidator validator() {
            return LogMechanismVerifier.INSTANCE;
        }

        /**
         * forNumber(3) returns UE3_AND_CLEARCUT, while forNumber(4) or any negative number returns
         * null.
         */
        public static LogMechanism forNumber(int number) {
            switch (number) {
                case 0:
                    return UNKNOWN_NAVIGATION_SDK_LOG_MECHANISM;
                case 1:
                    return UE3_ONLY;
                case 2:
                    return CLEARCUT_ONLY;
                case 3:
                    return UE3_AND_CLEARCUT;
                default:
                    return null;
            }
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            // Same format as RadarCameraVariant.toString: class name, identity hash, number and
            // constant name.
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.value);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }

    public static final class Builder extends ProtoMessage.Builder<NavigationConfig2, NavigationConfig2.Builder> implements ProtoMessageOrBuilder {
        Builder() {
            // Seeds the builder with the shared default instance. Being package-private, it is
            // created within this class only by dynamicMethod case 4.
            super(defaultInstance);
        }
    }
}
