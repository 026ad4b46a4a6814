/*
 * Defines a session message that holds references to a vehicle, a route provider, a nested
 * SessionConfig and a StepAlert, along with a session id, a tag and presence bits. Unlike the
 * simpler messages, it keeps a memoized initialization byte: the dispatch method a(int, Object)
 * returns it for code 1 and overwrites it for code 2. The other codes return the code-3 array, new
 * instances, builders, the shared default instance, or a parser created once under double-checked
 * locking. SessionConfig repeats this dispatch pattern without the memo, for a settings reference
 * and an int mode.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.base.Vehicle;
import com.google.android.libraries.navigation.internal.common.Provider2;

public final class NavigationSession extends ar<NavigationSession, NavigationSession.SessionBuilder> implements ci {
    /**
     * Stays null until code 7 first asks for a parser; volatile makes the double-checked read in
     * the dispatch see it fully built.
     */
    private static volatile cq<NavigationSession> parser;
    /**
     * Declared before the static block at the end of the class, so it already exists when ar.a
     * receives it.
     */
    public static final NavigationSession DEFAULT_INSTANCE = new NavigationSession();
    public Vehicle vehicle;
    public Provider2 route;
    public SessionConfig config;
    public StepAlert origin;
    public String sessionId;
    public int presenceBits;
    public String tag;
    /**
     * Set to 2 by the constructor; code 2 later replaces it with 1 or 0, and code 1 returns
     * whichever value is current.
     */
    private byte memoizedIsInitialized;
    
    private NavigationSession() {
        // The value 2 keeps the state before code 2 has run apart from the 0 and 1 that code 2
        // writes.
        this.memoizedIsInitialized = 2;
        // Both string fields start non-null in every new instance, the default one included.
        this.sessionId = "";
        this.tag = "";
    }
    
    // Message runtime operations, selected by a 1-based code; codes 1 and 2 read and store the initialization state
    @Override
    protected final Object a(final int n, final Object o) {
        // Starts true, so only a null argument to code 2 turns it false.
        boolean b = true;
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Returns the stored byte unchanged, which is 2 on a fresh instance until code 2
                // runs.
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = false;
                }
                // For example, a(2, null) stores 0 and a(2, anything non-null) stores 1; the
                // argument's content is never inspected.
                this.memoizedIsInitialized = (byte)(b ? 1 : 0);
                return null;
            }
            case 2: {
                // This array holds only string entries, with no enum verifier and no class object,
                // unlike the arrays of NavigationEvent or StationMatchResult.
                return a(NavigationSession.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "" });
            }
            case 3: {
                return new NavigationSession();
            }
            case 4: {
                return new SessionBuilder();
            }
            case 5: {
                return NavigationSession.DEFAULT_INSTANCE;
            }
            case 6: {
                cq parser;
                // Same double-checked lazy creation as the other messages, here locking on
                // NavigationSession.class.
                if ((parser = NavigationSession.parser) == null) {
                    synchronized (NavigationSession.class) {
                        cq parser2;
                        if ((parser2 = NavigationSession.parser) == null) {
                            parser2 = new ar.a_2<>(NavigationSession.DEFAULT_INSTANCE);
                            NavigationSession.parser = (cq<NavigationSession>)parser2;
                        }
                        parser = parser2;
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        // Runs after DEFAULT_INSTANCE is assigned; the nested SessionConfig has its own static
        // block, which runs only when that class is first initialized.
        ar.a(NavigationSession.class, NavigationSession.DEFAULT_INSTANCE);
    }
    
    /**
     * Nested config message with a settings reference, presence bits and a mode; its dispatch has
     * no memo, so code 1 always answers 1 and code 2 ignores its argument.
     */
    public static final class SessionConfig extends ar<SessionConfig, SessionConfig.SessionConfigBuilder> implements ci
    {
        /**
         * Default config, returned by this class's code 6 and passed by every SessionConfigBuilder
         * to its superclass.
         */
        public static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
        public DistanceDisplay settings;
        public int presenceBits;
        public int mode;
        private static volatile cq<SessionConfig> parser;
        
        private SessionConfig() {
        }
        
        // Message runtime operations, selected by a 1-based code
        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 0: {
                    return (byte)1;
                }
                case 1: {
                    return null;
                }
                case 2: {
                    // Three string entries and no verifier, even though mode is an int.
                    return a(SessionConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                }
                case 3: {
                    return new SessionConfig();
                }
                case 4: {
                    return new SessionConfigBuilder();
                }
                case 5: {
                    return SessionConfig.DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser;
                    // Locks on SessionConfig.class, not the outer class, so the two parsers are
                    // created independently.
                    if ((parser = SessionConfig.parser) == null) {
                        synchronized (SessionConfig.class) {
                            cq parser2;
                            if ((parser2 = SessionConfig.parser) == null) {
                                parser2 = new ar.a_2<>(SessionConfig.DEFAULT_INSTANCE);
                                SessionConfig.parser = (cq<SessionConfig>)parser2;
                            }
                            parser = parser2;
                        }
                    }
                    return parser;
                }
            }
        }
        
        static {
            ar.a(SessionConfig.class, SessionConfig.DEFAULT_INSTANCE);
        }
        
        public static final class SessionConfigBuilder extends ar.b<SessionConfig, SessionConfigBuilder> implements ci
        {
            /**
             * Package-private; SessionConfig's code 5 creates one per call.
             */
            SessionConfigBuilder() {
                super(SessionConfig.DEFAULT_INSTANCE);
            }
        }
    }
    
    public static final class SessionBuilder extends ar.b<NavigationSession, SessionBuilder> implements ci
    {
        /**
         * Package-private; code 5 of the outer dispatch creates one per call, seeded with the
         * outer default.
         */
        SessionBuilder() {
            super(NavigationSession.DEFAULT_INSTANCE);
        }
    }
}
