/*
 * Defines the alert-settings message, its nested ExpirySettings, AlertConfig and Duration2
 * messages, the AlertType and Sound number enums, and a builder for each message, all on the
 * ProtoMessage base. Each message class creates and registers one default instance in a static
 * block. Its dynamicMethod answers requests by number: the memoized initialization byte, message
 * info built from the default instance, a fresh instance or builder, the default instance, or a
 * lazily created parser. Every builder starts from its class's default instance, and
 * AlertSettingsBuilder.addSounds makes both the builder's instance and its sounds list mutable
 * before appending. The enums map wire numbers to constants through forNumber, and
 * AlertTypeVerifier and SoundVerifier wrap that lookup as validators passed into the message info.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.ByteString;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoLists;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

/** Generic alert-settings. */
public final class AlertSettings extends ProtoMessage<AlertSettings, AlertSettings.AlertSettingsBuilder> implements ProtoMessageOrBuilder {
    public int flags;
    /**
     * Created at most once by dynamicMethod case 6; volatile, so a thread that reads it as
     * non-null also sees the fully built parser.
     */
    private static volatile Parser<AlertSettings> parser;
    /**
     * Shared template instance: builders start from it, case 5 returns it and case 2 builds
     * message info from it; it is registered with ProtoMessage in the static block below.
     */
    public static final AlertSettings defaultInstance;
    public ByteString unknownFields;
    public String label;
    public String description;
    /**
     * Starts as the shared ProtoLists.EMPTY_LIST; call ensureSoundsIsMutable before adding to it,
     * as addSounds does.
     */
    public ProtoList<NavigationEvent> sounds;
    /**
     * Left null by the constructor, as alertConfig and extra are, so readers must check for null.
     */
    public ExpirySettings expiry;
    /**
     * Kept as a raw int; AlertType.forNumber converts it and yields null for any number outside 0
     * to 2.
     */
    public int alertType;
    public boolean enabled;
    /**
     * Holds 2 after construction, a value distinct from the 0 and 1 that dynamicMethod case 1
     * stores; case 0 returns whatever it currently holds.
     */
    private byte memoizedIsInitialized;
    public AlertConfig alertConfig;
    public int priority;
    public IconSource extra;

    static {
        // Built once at class initialization and handed to ProtoMessage.registerDefaultInstance
        // keyed by AlertSettings.class.
        defaultInstance = new AlertSettings();
        ProtoMessage.registerDefaultInstance(AlertSettings.class, defaultInstance);
    }

    /**
     * Dispatches on n - 1, so n from 1 to 7 selects cases 0 to 6, and any other n throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b;
                // Case 1 records 0 when o is null and 1 otherwise, then returns null; the contents
                // of o are never read.
                if (o == null) {
                    b = 0;
                }
                else {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                // The info array includes NavigationEvent.class, the element type of sounds, and
                // the Sound and AlertType verifiers, whose isDefined accepts only numbers their
                // forNumber maps.
                final Object[] array = {"", "", "", "", "", "", "", NavigationEvent.class, "", "", Sound.internalGetVerifier(), "", "", AlertType.internalGetVerifier()};
                return newMessageInfo(AlertSettings.defaultInstance, "", array);
            }
            case 3: {
                return new AlertSettings();
            }
            case 4: {
                return new AlertSettingsBuilder();
            }
            case 5: {
                return AlertSettings.defaultInstance;
            }
            case 6: {
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read inside the lock keeps two racing threads from each installing their own
                // parser.
                Parser<AlertSettings> field = AlertSettings.parser;
                if (field == null) {
                    synchronized (AlertSettings.class) {
                        field = AlertSettings.parser;
                        if (field == null) {
                            field = new DefaultInstanceBasedParser<AlertSettings>(AlertSettings.defaultInstance);
                            AlertSettings.parser = field;
                        }
                    }
                }
                return field;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Private; instances are made in the static block and by dynamicMethod case 3. Strings start
     * empty, sounds and unknownFields start as shared empty values, and message fields stay null.
     */
    private AlertSettings() {
        // Starts the memo at 2 so it differs from both values case 1 can later store.
        this.memoizedIsInitialized = 2;
        this.label = "";
        this.description = "";
        // The raw cast lets the untyped shared empty list serve as a NavigationEvent list; every
        // new instance receives this same list object.
        this.sounds = (ProtoList<NavigationEvent>) (ProtoList) ProtoLists.EMPTY_LIST;
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Copy-on-write guard: when isMutable reports false, it swaps in the result of mutableCopy, so
     * later adds go to a list this message holds rather than the shared EMPTY_LIST the constructor
     * assigns.
     */
    final void ensureSoundsIsMutable() {
        final ProtoList<NavigationEvent> sounds = this.sounds;
        if (!sounds.isMutable()) {
            this.sounds = mutableCopy(sounds);
        }
    }

    /**
     * Nested message with a single durationSeconds value. Unlike AlertSettings it keeps no
     * memoized initialization byte, so case 0 always answers 1 and case 1 stores nothing.
     */
    public final static class ExpirySettings extends ProtoMessage<ExpirySettings, ExpirySettings.ExpirySettingsBuilder> implements ProtoMessageOrBuilder{

        public int flags;
        private static volatile Parser<ExpirySettings> parser;
        public static final ExpirySettings defaultInstance;

        public int durationSeconds;

        /**
         * Cases mirror AlertSettings.dynamicMethod; with no default label, an unmatched n leaves
         * the switch and reaches the throw below.
         */
        @Override
        protected final Object dynamicMethod(final int n, final Object o) {
            switch (n-1){
                case 0:{
                    return (byte) 1;
                }
                case 1:{
                    return null;
                }
                case 2:
                    Object copy = new Object[]{
                            "",
                            ""};
                    return newMessageInfo(defaultInstance, "", (Object[]) copy);

                case 3:{
                    return new ExpirySettings();
                }
                case 4:{
                    return new ExpirySettingsBuilder();
                }
                case 5: {
                    return defaultInstance;
                }
                case 6:{
                    // Same double-checked lazy creation as the outer parser, locked on
                    // ExpirySettings.class.
                    Parser instanceParser = parser;
                    if (instanceParser == null) {
                        synchronized (ExpirySettings.class) {
                            instanceParser = parser;
                            if (instanceParser == null) {
                                parser = instanceParser = new ProtoMessage.DefaultInstanceBasedParser<ExpirySettings>(defaultInstance);
                            }
                        }
                    }

                    return instanceParser;
                }

            }
            throw new UnsupportedOperationException();
        }


        /**
         * Every new ExpirySettings, the default instance included, starts with durationSeconds
         * 3600 rather than 0.
         */
        private ExpirySettings() {
            this.durationSeconds = 3600;
        }
        static {
            defaultInstance = new ExpirySettings();
            ProtoMessage.registerDefaultInstance(ExpirySettings.class, (ExpirySettings) defaultInstance);
        }

        public static final class ExpirySettingsBuilder extends ProtoMessage.Builder<ExpirySettings, ExpirySettingsBuilder> implements ProtoMessageOrBuilder{

            ExpirySettingsBuilder() {
                super(ExpirySettings.defaultInstance);
            }
        }
    }


    /**
     * Wire numbers 0 to 2 in declaration order; forNumber and getNumber, not ordinal, define the
     * mapping.
     */
    public enum AlertType implements BucketNumbered {
        ALERT_UNKNOWN(0), AUDIO_AND_VISUAL(1), AUDIO_ONLY(2);
        private final int number;

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Builds the class name, '@', the hexadecimal identity hash, the number and the name,
         * ending with '>'; for AUDIO_ONLY the tail reads number=2 name=AUDIO_ONLY>. The identity
         * hash can differ between runs, so the text is unfit for equality checks.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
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

        /**
         * Nested tests return ALERT_UNKNOWN for 0, AUDIO_AND_VISUAL for 1 and AUDIO_ONLY for 2.
         * Any other number, such as forNumber(3) or forNumber(-1), gives null, which callers must
         * handle.
         */
        public static AlertSettings.AlertType forNumber(int n) {
            if (n != 0) {
                if (n != 1) {
                    return n != 2 ? null : AUDIO_ONLY;
                } else {
                    return AUDIO_AND_VISUAL;
                }
            } else {
                return ALERT_UNKNOWN;
            }
        }

        /**
         * Returns the shared AlertTypeVerifier, which turns forNumber into a yes/no check.
         */
        public static BucketValidator internalGetVerifier() {
            return AlertTypeVerifier.INSTANCE;
        }

        private AlertType(int number) {
            this.number = number;
        }
    }

    /**
     * Edits the instance inherited from Builder, which starts as the AlertSettings default
     * instance.
     */
    public static final class AlertSettingsBuilder extends Builder<AlertSettings, AlertSettingsBuilder> implements ProtoMessageOrBuilder {
        /**
         * Appends the event built from eventBuilder to sounds and returns this for chaining.
         */
        public final AlertSettingsBuilder addSounds(NavigationEvent.NavigationEventBuilder eventBuilder) {
            // The builder starts from the shared default instance, so ensureMutable runs whenever
            // isMutable reports false, before any field is changed.
            if (!this.instance.isMutable()) {
                this.ensureMutable();
            }

            AlertSettings settings = (AlertSettings) this.instance;
            // A null eventBuilder throws NullPointerException here, before the list is touched.
            NavigationEvent event = (NavigationEvent) ((ProtoMessage) eventBuilder.buildPartial());
            // Called only for its side effect: it throws NullPointerException if buildPartial gave
            // null, so a null is never added to the list.
            event.getClass();
            // Needed because sounds may still be the shared empty list the constructor assigned.
            settings.ensureSoundsIsMutable();
            settings.sounds.add(event);
            return this;
        }

        AlertSettingsBuilder() {
            super(AlertSettings.defaultInstance);
        }
    }

    /**
     * Nested message holding a repeats flag and start and end Duration2 values; the empty
     * constructor leaves repeats false and both times null. Like ExpirySettings, its case 0
     * answers 1 and its case 1 stores nothing.
     */
    public static final class AlertConfig extends ProtoMessage<AlertConfig,AlertConfig.AlertConfigBuilder> implements ProtoMessageOrBuilder {
        public int flags;
        private static volatile Parser<AlertConfig> parser;
        public static final AlertConfig defaultInstance;

        public boolean repeats;

        public Duration2 startTime;

        public Duration2 endTime;

        /**
         * n from 1 to 7 selects cases 0 to 6; the default label throws
         * UnsupportedOperationException for anything else.
         */
        @Override
        protected final Object dynamicMethod(int n, Object o) {
            switch(n - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] array = new Object[]{"", "", "", ""};
                    return newMessageInfo(defaultInstance, "",
                            array);
                case 3:
                    return new AlertConfig();
                case 4:
                    return new AlertConfigBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    // Created lazily, once, under the AlertConfig.class lock, with a re-read
                    // inside the lock so two racing threads cannot both install a parser.
                    Parser instanceParser = parser;
                    if (instanceParser == null) {
                        synchronized(AlertConfig.class) {
                            instanceParser = parser;
                            if (instanceParser == null) {
                                instanceParser = new DefaultInstanceBasedParser(defaultInstance);
                                parser = instanceParser;
                            }
                        }
                    }

                    return instanceParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private AlertConfig() {
        }

        static {
            AlertConfig instance = new AlertConfig();
            defaultInstance = instance;
            registerDefaultInstance(AlertConfig.class, instance);
        }

        public static final class AlertConfigBuilder extends Builder<AlertConfig, AlertConfigBuilder> implements ProtoMessageOrBuilder {
            AlertConfigBuilder() {
                super(AlertConfig.defaultInstance);
            }
        }

    }
    /**
     * Declaration order differs from number order. DING_DAH is declared second (ordinal 1) but has
     * number 6, and DEPRECATED_BUM_DEE_DOO has ordinal 7 but number 1, so store and compare
     * getNumber() rather than ordinal().
     */
    public enum Sound implements BucketNumbered {
        DEFAULT_NONE(0),
        DING_DAH(6),
        DING_DEE(7),
        DING_DONG(8),
        DRING_DRING(9),
        TAH_LAH_LAH(10),
        TOO_LOO(11),
        DEPRECATED_BUM_DEE_DOO(1),
        DEPRECATED_TICKLE_TICKLE(2),
        DEPRECATED_DAH_DOO_DEE(3),
        DEPRECATED_BA_BONK(4),
        DEPRECATED_TWIDDLE(5);
        private final int number;

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Maps each number from 0 to 11 to its constant and returns null otherwise, so 6 gives
         * DING_DAH and 12 gives null. The default label is listed first but matches only numbers
         * no case names.
         */
        public static Sound forNumber(final int n) {
            switch (n) {
                default: {
                    return null;
                }
                case 0: {
                    return DEFAULT_NONE;
                }
                case 1: {
                    return DEPRECATED_BUM_DEE_DOO;
                }
                case 2: {
                    return DEPRECATED_TICKLE_TICKLE;
                }
                case 3: {
                    return DEPRECATED_DAH_DOO_DEE;
                }
                case 4: {
                    return DEPRECATED_BA_BONK;
                }
                case 5: {
                    return DEPRECATED_TWIDDLE;
                }
                case 6: {
                    return DING_DAH;
                }
                case 7: {
                    return DING_DEE;
                }
                case 8: {
                    return DING_DONG;
                }
                case 9: {
                    return DRING_DRING;
                }
                case 10: {
                    return TAH_LAH_LAH;
                }
                case 11: {
                    return TOO_LOO;
                }
            }
        }

        public static BucketValidator internalGetVerifier() {
            return SoundVerifier.INSTANCE;
        }

        /**
         * Same format as AlertType.toString; for DING_DAH the tail reads number=6 name=DING_DAH>,
         * showing the number, not the ordinal.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        private Sound(final int number) {
            this.number = number;
        }
    }
    /**
     * Nested message with hours and minutes ints, both 0 by default; AlertConfig uses it for its
     * start and end times. No range is enforced here, so a minutes value above 59 is stored as
     * given.
     */
    public static final class Duration2 extends ProtoMessage<Duration2, Duration2.DurationBuilder> implements ProtoMessageOrBuilder {
        public int flags;
        private static volatile Parser<Duration2> parser;
        public static final Duration2 defaultInstance;

        public int minutes;
        public int hours;

        @Override
        protected final Object dynamicMethod(int n, Object o) {
            switch(n - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] array = new Object[]{"", "", ""};
                    return newMessageInfo(defaultInstance, "",
                            array);
                case 3:
                    return new Duration2();
                case 4:
                    return new DurationBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    // Created lazily, once, under the Duration2.class lock, using the same
                    // double-checked pattern as the other messages.
                    Parser instanceParser = parser;
                    if (instanceParser == null) {
                        synchronized(Duration2.class) {
                            instanceParser = parser;
                            if (instanceParser == null) {
                                instanceParser = new DefaultInstanceBasedParser(defaultInstance);
                                parser = instanceParser;
                            }
                        }
                    }

                    return instanceParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private Duration2() {
        }

        static {
            Duration2 instance = new Duration2();
            defaultInstance = instance;
            registerDefaultInstance(Duration2.class, instance);
        }

        public static final class DurationBuilder extends Builder<Duration2, DurationBuilder> implements ProtoMessageOrBuilder {
            DurationBuilder() {
                super(Duration2.defaultInstance);
            }
        }

    }
}
