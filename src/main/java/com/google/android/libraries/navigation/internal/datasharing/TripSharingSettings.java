/*
 * Defines a protobuf-style message holding two string-keyed maps, one of TripRule values and one
 * of SensorRule values, plus the SharingMode enum and two nested messages with no declared fields.
 * Each of the three message classes builds one default instance in its static initializer and
 * registers it with the ProtoMessage base. Each dynamicMethod answers the base class through a
 * numeric selector, returning a constant, layout info, a fresh instance, a builder, the default
 * instance or a lazily made parser. The outer layout info refers to the map default entries, which
 * are built on first use inside holder classes.
 */
package com.google.android.libraries.navigation.internal.datasharing;

import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.BucketNumbered;
import com.google.android.libraries.navigation.internal.protobuf.MapEntry;
import com.google.android.libraries.navigation.internal.protobuf.MapField;
import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.FieldType;

public final class TripSharingSettings extends ProtoMessage<TripSharingSettings, TripSharingSettings.TripSharingSettingsBuilder> implements MessageOrBuilder {
    /**
     * Set once in the static initializer; every builder starts from it, and dynamicMethod returns
     * it for selector 6.
     */
    public static final TripSharingSettings defaultInstance;
    /**
     * Created on the first request for selector 7 and reused after that; volatile so the
     * double-checked locking in dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<TripSharingSettings> parser;
    /**
     * Starts as the static MapField.EMPTY constant, so every instance begins with the same empty
     * map object; the unchecked cast only retypes it.
     */
    public MapField<String, TripRule> tripRules = (MapField<String, TripRule>) MapField.EMPTY;

    /**
     * Same starting value as tripRules, for the sensor rule map.
     */
    public MapField<String, SensorRule> sensorRules = (MapField<String, SensorRule>) MapField.EMPTY;

    /**
     * Numbered enum in which UNRECOGNIZED stores -1, but getNumber refuses to return that value.
     */
    public enum SharingMode implements BucketNumbered {
        UNKNOWN_TRIP_AND_SENSOR_DATA_SHARING(0),
        LEGACY_UNSET(1),
        WHEN_MAPS_IS_OPEN_OR_DESTINATION_SET(2),
        WHEN_DESTINATION_SET(3),
        UNRECOGNIZED(-1);

        private final int number;

        @Override
        public final int getNumber() {
            // Throws instead of exposing -1, so callers must rule out UNRECOGNIZED before asking
            // for a number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.number;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            Class<?> cls = getClass();
            sb.append(cls.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            // Skips the number for UNRECOGNIZED because getNumber would throw; for example
            // WHEN_DESTINATION_SET prints as <class name@hash number=3 name=WHEN_DESTINATION_SET>,
            // while UNRECOGNIZED prints only its name.
            if (this != UNRECOGNIZED) {
                sb.append(" number=").append(getNumber());
            }
            return sb.append(" name=").append(name()).append('>').toString();
        }

        private SharingMode(int i) {
            this.number = i;
        }
    }

    /**
     * Holder class, so defaultEntry is built only when this class is first touched, here while the
     * outer layout info is built; reading TripRule.defaultInstance also forces TripRule to
     * initialize first, so the value default is set.
     */
    private static final class TripRuleMapDefaults {
        public static final MapEntry<String, TripRule> defaultEntry = MapEntry.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, TripRule.defaultInstance);
    }

    /**
     * Same lazy holder for the sensor rule map entry, with SensorRule.defaultInstance as the value
     * default.
     */
    private static final class SensorRuleMapDefaults {
        public static final MapEntry<String, SensorRule> defaultEntry = MapEntry.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, SensorRule.defaultInstance);
    }

    /**
     * Message that declares no fields, since its layout info is built from an empty object array.
     */
    public static final class SensorRule extends ProtoMessage<SensorRule, SensorRule.SensorRuleBuilder> implements MessageOrBuilder {
        public static final SensorRule defaultInstance;
        private static volatile Parser<SensorRule> parser;

        static {
            // Builds and registers the single default instance when the class loads; the private
            // constructor keeps all other creation inside this class.
            SensorRule sensorRule;
            sensorRule = new SensorRule();
            defaultInstance = sensorRule;
            registerDefaultInstance(SensorRule.class, sensorRule);
        }

        /**
         * Dispatches on i - 1, so selector 1 reaches case 0 and selector 7 reaches case 6; a
         * selector of 0, below 0 or above 7 throws UnsupportedOperationException. The obj argument
         * is not read.
         */
        @Override
        protected final Object dynamicMethod(int i, Object obj) {
            Object newMessageInfo;
            switch (i - 1) {
                case 0:
                    // Returns the constant byte 1 whatever the instance state.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = {};
                    newMessageInfo = ProtoMessage.newMessageInfo(defaultInstance, "", objects);
                    return newMessageInfo;
                case 3:
                    return new SensorRule();
                case 4:
                    return new SensorRuleBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    // Double-checked locking: the unlocked read is the fast path, and the second
                    // read under the class lock stops two threads from each creating a parser.
                    Parser<SensorRule> result = parser;
                    if (result == null) {
                        synchronized (SensorRule.class) {
                            result = parser;
                            if (result == null) {
                                result = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder seeded with the default instance; dynamicMethod selector 5 returns a new one on
         * each call.
         */
        public static final class SensorRuleBuilder extends ProtoMessage.Builder<SensorRule, SensorRuleBuilder> implements MessageOrBuilder {

            SensorRuleBuilder() {
                super(SensorRule.defaultInstance);
            }
        }

        private SensorRule() {
        }
    }

    /**
     * Same structure as SensorRule: no declared fields, a registered default instance and the same
     * selector scheme in dynamicMethod.
     */
    public static final class TripRule extends ProtoMessage<TripRule, TripRule.TripRuleBuilder> implements MessageOrBuilder {
        public static final TripRule defaultInstance;
        private static volatile Parser<TripRule> parser;

        static {
            TripRule tripRule;
            tripRule = new TripRule();
            defaultInstance = tripRule;
            registerDefaultInstance(TripRule.class, tripRule);
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj) {
            Object newMessageInfo;
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = {};
                    newMessageInfo = ProtoMessage.newMessageInfo(defaultInstance, "", objects);
                    return newMessageInfo;
                case 3:
                    return new TripRule();
                case 4:
                    return new TripRuleBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    // Same lazy, lock-guarded parser creation as in SensorRule, locking on
                    // TripRule.class.
                    Parser<TripRule> result = parser;
                    if (result == null) {
                        synchronized (TripRule.class) {
                            result = parser;
                            if (result == null) {
                                result = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class TripRuleBuilder extends ProtoMessage.Builder<TripRule, TripRuleBuilder> implements MessageOrBuilder {

            TripRuleBuilder() {
                super(TripRule.defaultInstance);
            }
        }

        private TripRule() {
        }
    }

    static {
        // The default instance, like any new one, starts with both maps set to MapField.EMPTY by
        // the field initializers.
        TripSharingSettings tripSharingSettings;
        tripSharingSettings = new TripSharingSettings();
        defaultInstance = tripSharingSettings;
        registerDefaultInstance(TripSharingSettings.class, tripSharingSettings);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object newMessageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Layout objects for the two map fields, trip rules first and sensor rules second;
                // each default entry gives a string key type and a message value type, and
                // touching the holders here is what first builds those entries.
                Object[] objects = {"", TripRuleMapDefaults.defaultEntry, "", SensorRuleMapDefaults.defaultEntry};
                newMessageInfo = ProtoMessage.newMessageInfo(defaultInstance, "", objects);
                return newMessageInfo;
            case 3:
                return new TripSharingSettings();
            case 4:
                return new TripSharingSettingsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser<TripSharingSettings> result = parser;
                if (result == null) {
                    synchronized (TripSharingSettings.class) {
                        result = parser;
                        if (result == null) {
                            result = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder for the outer message, seeded with its default instance and handed out by
     * dynamicMethod selector 5.
     */
    public static final class TripSharingSettingsBuilder extends ProtoMessage.Builder<TripSharingSettings, TripSharingSettingsBuilder> implements MessageOrBuilder {

        TripSharingSettingsBuilder() {
            super(TripSharingSettings.defaultInstance);
        }
    }

    /**
     * Private, so new outer instances come only from the static initializer or dynamicMethod
     * selector 4.
     */
    private TripSharingSettings() {
    }
}
