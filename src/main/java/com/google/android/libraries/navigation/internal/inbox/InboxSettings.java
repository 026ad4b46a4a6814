/*
 * Declares the InboxSettings type, whose one field entries is a cb<Integer, InboxEntry>, together
 * with a nested InboxEntry type and its InboxEntryState enum of numbered states. Each of the two
 * classes builds one DEFAULT_INSTANCE in its static block, registers it through a(Class,
 * instance), and seeds its builders from it. The overridden a(int, Object) acts as a dispatch
 * table keyed by i that returns a new instance, a new builder, the default instance or a lazily
 * created shared PARSER. The entry converter sits in a holder class, so it is built on first use.
 */
package com.google.android.libraries.navigation.internal.inbox;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

/**
 * The user settings of the Inbox
 */
public final class InboxSettings extends
        ar<InboxSettings, InboxSettings.InboxSettingsBuilder> implements
        ci {
    private InboxSettings() {
    }

    /**
     * The settings on entry level.
     */
    public static final class InboxEntry extends
            ar<InboxEntry, InboxEntry.InboxEntryBuilder> implements
            ci {
        private InboxEntry() {
        }

        public enum InboxEntryState implements
                az {
            UNKNOWN_STATE(0),
            ENABLED(1),
            INBOX_ONLY(2),
            DISABLED(3);

            /**
             * Returns the number given to the constructor, such as 2 for INBOX_ONLY, rather than
             * the ordinal.
             */
            @Override
            public final int a() {
                return this.value;
            }

            /**
             * Produces text like <...InboxEntryState@1b6d3586 number=3 name=DISABLED>, where the
             * hex part is the identity hash and so differs between runs.
             */
            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder(
                        "<" + getClass().getName() + '@' + Integer.toHexString(
                                System.identityHashCode(this)));
                sb.append(" number=").append(this.value);
                sb.append(" name=").append(this.name());
                sb.append('>');
                return sb.toString();
            }

            InboxEntryState(int i) {

                this.value = i;
            }


            private final int value;
        }

        public static final class InboxEntryBuilder extends
                ar.b<InboxEntry, InboxEntry.InboxEntryBuilder> implements
                ci {
            InboxEntryBuilder() {
                // Reads DEFAULT_INSTANCE, which InboxEntry's static initializer sets before any
                // builder can be made.
                super(InboxEntry.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object a(int i, Object obj) {
            // Cases are shifted by one: i of 1 returns the byte 1, 2 returns null, 3 the result of
            // the static a call, 4 a fresh empty InboxEntry, 5 a fresh builder, 6 the default
            // instance and 7 the shared parser. Any other i throws UnsupportedOperationException,
            // and obj is not read.
            switch (i - 1) {

                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new InboxEntry();
                case 4:
                    return new InboxEntryBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<InboxEntry> parser = PARSER;
                    // Double-checked locking: the volatile read skips the lock once PARSER is set,
                    // and the second read under the class lock makes racing threads share a single
                    // ar.a_2.
                    if (parser == null) {
                        synchronized (InboxEntry.class) {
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

        private static volatile cq<InboxEntry> PARSER;
        public static final InboxEntry DEFAULT_INSTANCE;

        static {
            InboxEntry inboxEntry = new InboxEntry();
            DEFAULT_INSTANCE = inboxEntry;
            a(InboxEntry.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Builder for {@link InboxSettings}.
     */
    public static final class InboxSettingsBuilder extends
            ar.b<InboxSettings, InboxSettings.InboxSettingsBuilder> implements
            ci {
        InboxSettingsBuilder() {
            super(InboxSettings.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Same dispatch as InboxEntry.a, except that for i of 3 the object array also carries
        // EntryConverterHolder.converter, and reading it triggers initialization of that holder
        // class.
        switch (i - 1) {

            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", EntryConverterHolder.converter
                });
            case 3:
                return new InboxSettings();
            case 4:
                return new InboxSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<InboxSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxSettings.class) {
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
     * Field initializers run in the constructor, so every new instance, DEFAULT_INSTANCE included,
     * starts with cb.a.
     */
    public cb<Integer, InboxEntry> entries = (cb<Integer, InboxEntry>) cb.a;
    public static final InboxSettings DEFAULT_INSTANCE;

    static {
        InboxSettings mailSettings = new InboxSettings();
        DEFAULT_INSTANCE = mailSettings;
        a(InboxSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Declared after the static block but without an initializer, so class initialization leaves
     * it null until the first parser request.
     */
    private static volatile cq<InboxSettings> PARSER;

    /**
     * By Java's class initialization rules, converter is built on first access to this class; its
     * initializer reads InboxEntry.DEFAULT_INSTANCE, so InboxEntry is initialized first.
     */
    private static final class EntryConverterHolder {

        public static final bz<Integer, InboxEntry> converter
                = bz.a(ek.INT32, 0, ek.MESSAGE, InboxEntry.DEFAULT_INSTANCE);
    }
}
