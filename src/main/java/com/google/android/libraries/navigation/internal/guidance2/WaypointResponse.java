/*
 * Defines a response message that holds a list of WaypointEntry messages, each pairing a
 * WaypointLocation with a nested WaypointFlags message that carries one boolean and a bit field.
 * The three classes share one shape: a default instance handed to ar.a at class load, a dispatch
 * method a(int, Object) keyed by a 1-based code, a package-private builder seeded with the
 * default, and a parser created lazily under double-checked locking. The outer list starts as the
 * shared cu.b object, and the outer code-3 array includes WaypointEntry.class.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.common.WaypointLocation;

public final class WaypointResponse extends ar<WaypointResponse, WaypointResponse.WaypointResponseBuilder> implements ci {
    /**
     * Shared default, returned by code 6; it also starts with the shared cu.b list.
     */
    public static final WaypointResponse DEFAULT_INSTANCE = new WaypointResponse();
    /**
     * Holds WaypointEntry elements; the constructor sets its starting value.
     */
    public bh<WaypointEntry> waypoints;
    private static volatile cq<WaypointResponse> parser;
    
    static {
        // Runs after DEFAULT_INSTANCE is built, because static initializers run in textual order;
        // the nested classes initialize separately, on first use.
        ar.a(WaypointResponse.class, WaypointResponse.DEFAULT_INSTANCE);
    }
    
    private WaypointResponse() {
        // Every new instance, the default included, starts with the same cu.b object; the
        // unchecked cast through raw bh lets that one object be typed as a list of WaypointEntry.
        this.waypoints = (bh<WaypointEntry>)(bh)cu.b;
    }
    
    // Message runtime operations, selected by a 1-based code
    @Override
    protected final Object a(final int n, final Object o) {
        // a(1, o) hits case 0 and a(7, o) hits case 6, while a(0, o) and a(8, o) reach default and
        // throw.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Constant 1, with no memo field to consult.
                return (byte)1;
            }
            case 1: {
                // Code 2 is a no-op returning null.
                return null;
            }
            case 2: {
                // WaypointEntry.class sits here beside one string entry; no other code-3 array
                // among these messages carries a class object.
                return a(WaypointResponse.DEFAULT_INSTANCE, "", new Object[] { "", WaypointEntry.class });
            }
            case 3: {
                // A fresh instance whose waypoints field still refers to the shared cu.b object.
                return new WaypointResponse();
            }
            case 4: {
                return new WaypointResponseBuilder();
            }
            case 5: {
                return WaypointResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                cq parser;
                // Unlocked first read so calls after the first avoid synchronization; the recheck
                // under WaypointResponse.class keeps two threads from each storing a parser.
                if ((parser = WaypointResponse.parser) == null) {
                    synchronized (WaypointResponse.class) {
                        cq parser2;
                        if ((parser2 = WaypointResponse.parser) == null) {
                            parser2 = new ar.a_2<>(WaypointResponse.DEFAULT_INSTANCE);
                            WaypointResponse.parser = (cq<WaypointResponse>)parser2;
                        }
                        parser = parser2;
                    }
                }
                return parser;
            }
        }
    }
    
    /**
     * List element message: a bit field, a location and a nested flags message, with the same
     * dispatch layout as its enclosing class.
     */
    public static final class WaypointEntry extends ar<WaypointEntry, WaypointEntry.WaypointEntryBuilder> implements ci
    {
        /**
         * Default entry, returned by this class's code 6 and passed to each WaypointEntryBuilder.
         */
        public static final WaypointEntry DEFAULT_INSTANCE = new WaypointEntry();
        public int bitField;
        public WaypointLocation location;
        public WaypointFlags flags;
        private static volatile cq<WaypointEntry> parser;
        
        static {
            ar.a(WaypointEntry.class, WaypointEntry.DEFAULT_INSTANCE);
        }
        
        /**
         * Sets no fields, so location and flags start null and bitField starts 0.
         */
        private WaypointEntry() {
        }
        
        // Message runtime operations, selected by a 1-based code
        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 0: {
                    // Constant 1, as in the other memo-less messages.
                    return (byte)1;
                }
                case 1: {
                    return null;
                }
                case 2: {
                    // Three string entries and no verifier or class object.
                    return a(WaypointEntry.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                }
                case 3: {
                    return new WaypointEntry();
                }
                case 4: {
                    return new WaypointEntryBuilder();
                }
                case 5: {
                    return WaypointEntry.DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser;
                    // Locks on WaypointEntry.class, separate from the outer response's lock.
                    if ((parser = WaypointEntry.parser) == null) {
                        synchronized (WaypointEntry.class) {
                            cq parser2;
                            if ((parser2 = WaypointEntry.parser) == null) {
                                parser2 = new ar.a_2<>(WaypointEntry.DEFAULT_INSTANCE);
                                WaypointEntry.parser = (cq<WaypointEntry>)parser2;
                            }
                            parser = parser2;
                        }
                    }
                    return parser;
                }
            }
        }
        
        /**
         * Innermost message: a boolean and a bit field, with enabled starting false and bitField 0
         * on a new instance.
         */
        public static final class WaypointFlags extends ar<WaypointFlags, WaypointFlags.WaypointFlagsBuilder> implements ci
        {
            /**
             * Default flags, returned by this class's code 6 and passed to each
             * WaypointFlagsBuilder.
             */
            public static final WaypointFlags DEFAULT_INSTANCE = new WaypointFlags();
            public int bitField;
            public boolean enabled;
            private static volatile cq<WaypointFlags> parser;
            
            static {
                ar.a(WaypointFlags.class, WaypointFlags.DEFAULT_INSTANCE);
            }
            
            private WaypointFlags() {
            }
            
            // Message runtime operations, selected by a 1-based code
            @Override
            protected final Object a(final int n, final Object o) {
                switch (n - 1) {
                    default: {
                        throw new UnsupportedOperationException();
                    }
                    case 0: {
                        // Constant 1: no memo.
                        return (byte)1;
                    }
                    case 1: {
                        return null;
                    }
                    case 2: {
                        // The shortest array here, with two string entries.
                        return a(WaypointFlags.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                    }
                    case 3: {
                        return new WaypointFlags();
                    }
                    case 4: {
                        return new WaypointFlagsBuilder();
                    }
                    case 5: {
                        return WaypointFlags.DEFAULT_INSTANCE;
                    }
                    case 6: {
                        cq parser;
                        if ((parser = WaypointFlags.parser) == null) {
                            // Locks on WaypointFlags.class, so its parser is created independently
                            // of the entry and response parsers.
                            synchronized (WaypointFlags.class) {
                                cq parser2;
                                if ((parser2 = WaypointFlags.parser) == null) {
                                    parser2 = new ar.a_2<>(WaypointFlags.DEFAULT_INSTANCE);
                                    WaypointFlags.parser = (cq<WaypointFlags>)parser2;
                                }
                                parser = parser2;
                            }
                        }
                        return parser;
                    }
                }
            }
            
            public static final class WaypointFlagsBuilder extends ar.b<WaypointFlags, WaypointFlagsBuilder> implements ci
            {
                WaypointFlagsBuilder() {
                    // Package-private; the flags dispatch's code 5 creates one per call.
                    super(WaypointFlags.DEFAULT_INSTANCE);
                }
            }
        }
        
        public static final class WaypointEntryBuilder extends ar.b<WaypointEntry, WaypointEntryBuilder> implements ci
        {
            WaypointEntryBuilder() {
                // Package-private; the entry dispatch's code 5 creates one per call.
                super(WaypointEntry.DEFAULT_INSTANCE);
            }
        }
    }
    
    public static final class WaypointResponseBuilder extends ar.b<WaypointResponse, WaypointResponseBuilder> implements ci
    {
        WaypointResponseBuilder() {
            // Package-private; the response dispatch's code 5 creates one per call, seeded with
            // the response default.
            super(WaypointResponse.DEFAULT_INSTANCE);
        }
    }
}
