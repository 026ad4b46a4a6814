/*
 * Defines four message types that nest into one another: LabelList holds a list of LabelSet values
 * and a RouteProto.RouteStep, each LabelSet holds one LabelMap, and each LabelMap maps String keys
 * to LabelValue. Every type keeps a single DEFAULT_INSTANCE, which it registers with ar.a as the
 * class loads, seeds its builder from, and hands to its parser. Everything the base class asks of
 * a type goes through one method, a(int, Object). That method picks an operation by number and
 * throws for any number it does not know.
 */
package com.google.android.libraries.navigation.internal.ahl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;

/**
 * Container for generated protobuf message classes.
 */
public final class LabelProto {

    public static final class LabelValue extends ar<LabelValue, LabelValue.LabelValueBuilder> implements ci {
        /**
         * Created before the static block below runs, because Java runs static initializers in
         * textual order, so ar.a never receives null here.
         */
        public static final LabelValue DEFAULT_INSTANCE = new LabelValue();
        /**
         * Volatile so that a parser built under the lock in case 6 is fully visible to threads
         * that read it without the lock; it stays null until case 6 is first requested.
         */
        private static volatile cq<LabelValue> PARSER;

        static {
            ar.a(LabelValue.class, DEFAULT_INSTANCE);
        }

        /**
         * Private, so new instances come only from case 3 of a and from the DEFAULT_INSTANCE
         * field.
         */
        private LabelValue() {
        }

        public static final class LabelValueBuilder extends ar.b<LabelValue, LabelValueBuilder> implements ci {
            LabelValueBuilder() {
                // Every builder starts from the shared default instance rather than from a message
                // built elsewhere.
                super(LabelValue.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            // Subtracting one maps operation numbers 1 to 7 onto cases 0 to 6. For example, 7
            // becomes 6 and returns the parser, while 0 becomes -1 and falls to the default, which
            // throws UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    // LabelValue stores no initialization state, so this case always reports the
                    // constant byte 1 and case 1 ignores its argument.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Hands the default instance and an empty array to the base class; LabelValue
                    // declares no fields, so the array lists nothing.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new LabelValue();
                case 4:
                    return new LabelValueBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Reads the volatile field once into a local, so the common path costs a
                    // single volatile read.
                    cq<LabelValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (LabelValue.class) {
                            // Reads again under the class lock because another thread may have
                            // built the parser between the first check and taking the lock;
                            // without this second check two parsers could be created and one would
                            // overwrite the other.
                            parser = PARSER;
                            if (parser == null) {
                                // The parser is bound to DEFAULT_INSTANCE, which the static
                                // initializer has already set by the time any instance method can
                                // run.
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
    }

    public static final class LabelMap extends ar<LabelMap, LabelMap.LabelMapBuilder> implements ci {
        public static final LabelMap DEFAULT_INSTANCE = new LabelMap();
        private static volatile cq<LabelMap> PARSER;
        /**
         * Every new LabelMap starts with the same static value cb.a, cast to the
         * String-to-LabelValue map type.
         */
        public cb<String, LabelValue> labels_ = (cb<String, LabelValue>) cb.a;

        static {
            ar.a(LabelMap.class, DEFAULT_INSTANCE);
        }

        private LabelMap() {
        }

        // Holds the default entry describing the labels_ map field.
        private static final class LabelMapDefaults {
            /**
             * ENTRY pairs a STRING key whose default is the empty string with a MESSAGE value
             * whose default is LabelValue.DEFAULT_INSTANCE.
             */
            public static final bz<String, LabelValue> ENTRY = bz.a(ek.STRING, "", ek.MESSAGE, LabelValue.DEFAULT_INSTANCE);
        }

        public static final class LabelMapBuilder extends ar.b<LabelMap, LabelMapBuilder> implements ci {
            LabelMapBuilder() {
                super(LabelMap.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Reading ENTRY here is what first initializes the LabelMapDefaults holder,
                    // since Java loads a nested class only on first use; that in turn loads
                    // LabelValue if it is not yet loaded.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", LabelMapDefaults.ENTRY});
                case 3:
                    return new LabelMap();
                case 4:
                    return new LabelMapBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<LabelMap> parser = PARSER;
                    if (parser == null) {
                        synchronized (LabelMap.class) {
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
    }

    public static final class LabelSet extends ar<LabelSet, LabelSet.LabelSetBuilder> implements ci {
        public static final LabelSet DEFAULT_INSTANCE = new LabelSet();
        private static volatile cq<LabelSet> PARSER;
        public int bitField0_;
        /**
         * No initializer, so a new LabelSet holds null here until a map is assigned; it sits
         * beside the int bitField0_.
         */
        public LabelMap labels_;

        static {
            ar.a(LabelSet.class, DEFAULT_INSTANCE);
        }

        private LabelSet() {
        }

        public static final class LabelSetBuilder extends ar.b<LabelSet, LabelSetBuilder> implements ci {
            LabelSetBuilder() {
                super(LabelSet.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new LabelSet();
                case 4:
                    return new LabelSetBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<LabelSet> parser = PARSER;
                    if (parser == null) {
                        synchronized (LabelSet.class) {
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
    }

    public static final class LabelList extends ar<LabelList, LabelList.LabelListBuilder> implements ci {
        public static final LabelList DEFAULT_INSTANCE = new LabelList();
        private static volatile cq<LabelList> PARSER;
        public int bitField0_;
        /**
         * The double cast through raw bh lets the static value cu.b be typed as a list of
         * LabelSet; every new LabelList refers to that one object until the field is reassigned.
         */
        public bh<LabelSet> labelSets_ = (bh<LabelSet>) (bh) cu.b;
        /**
         * Starts at 2, a value distinct from both results case 1 can store, so case 0 returns 2
         * until case 1 has run once.
         */
        private byte memoizedIsInitialized = 2;
        public RouteProto.RouteStep step_;

        static {
            ar.a(LabelList.class, DEFAULT_INSTANCE);
        }

        private LabelList() {
        }

        public static final class LabelListBuilder extends ar.b<LabelList, LabelListBuilder> implements ci {
            LabelListBuilder() {
                super(LabelList.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // Stores 0 when arg is null and 1 for any other value. For example, a(2,
                    // Boolean.FALSE) still stores 1, because only nullness is tested.
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // LabelSet.class is the only class literal in the array, matching labelSets_
                    // as the one field whose elements are a message type.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", LabelSet.class});
                case 3:
                    return new LabelList();
                case 4:
                    return new LabelListBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<LabelList> parser = PARSER;
                    if (parser == null) {
                        synchronized (LabelList.class) {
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
    }
}
