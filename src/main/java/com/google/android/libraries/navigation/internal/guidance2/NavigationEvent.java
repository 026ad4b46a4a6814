/*
 * Defines a message class that holds a bit field, an int value and a label, along with a nested
 * enum of event types and a builder. Generic operations all go through one dispatch method, a(int,
 * Object), which returns a constant, a fresh instance, a fresh builder, the shared default
 * instance, or a parser created lazily and cached in a static volatile field. The enum's number
 * lookup backs NavigationEventTypeVerifier, and that verifier's singleton is placed in the array
 * the dispatch returns for code 3.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class NavigationEvent extends ar<NavigationEvent, NavigationEvent.NavigationEventBuilder> implements ci {
    /**
     * Built at class load and shared: code 6 returns it, and each NavigationEventBuilder
     * constructor passes it to its superclass.
     */
    public static final NavigationEvent DEFAULT_INSTANCE = new NavigationEvent();
    public int bitField;
    public int value;
    public String label;
    /**
     * Stays null until code 7 is first requested; it is volatile so the unlocked read in the
     * dispatch sees a fully built parser.
     */
    private static volatile cq<NavigationEvent> parser;
    
    static {
        // Static initializers run in textual order, so this block sees DEFAULT_INSTANCE already
        // assigned; if it came before that field, ar.a would receive null.
        ar.a(NavigationEvent.class, NavigationEvent.DEFAULT_INSTANCE);
    }
    
    private NavigationEvent() {
        // Every new instance, including the default one, starts with a non-null label.
        this.label = "";
    }
    
    // Message runtime operations, selected by a 1-based code
    @Override
    protected final Object a(final int n, final Object o) {
        // Shifts the 1-based code to a 0-based case, so a(1, o) lands in case 0 and a(7, o) in
        // case 6, while a(0, o) or a(8, o) falls to default and throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Code 1 returns 1 unconditionally because this class keeps no memoized state to
                // report.
                return (byte)1;
            }
            case 1: {
                // Code 2 ignores its argument and changes nothing here.
                return null;
            }
            case 2: {
                // Code 3 puts the NavigationEventType verifier in the object array it hands,
                // together with the default instance, to the inherited a(...).
                return a(NavigationEvent.DEFAULT_INSTANCE, "", new Object[] { "", "", "", NavigationEventType.getVerifier() });
            }
            case 3: {
                return new NavigationEvent();
            }
            case 4: {
                return new NavigationEventBuilder();
            }
            case 5: {
                return NavigationEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                cq parser;
                // Double-checked lazy creation: the unlocked read skips locking once a parser
                // exists, and the second read under the class lock stops two racing threads from
                // each storing their own.
                if ((parser = NavigationEvent.parser) == null) {
                    synchronized (NavigationEvent.class) {
                        cq parser2;
                        if ((parser2 = NavigationEvent.parser) == null) {
                            parser2 = new ar.a_2<>(NavigationEvent.DEFAULT_INSTANCE);
                            NavigationEvent.parser = (cq<NavigationEvent>)parser2;
                        }
                        // Both branches leave the local pointing at the single cached parser,
                        // whichever thread created it.
                        parser = parser2;
                    }
                }
                return parser;
            }
        }
    }
    
    public enum NavigationEventType implements az
    {
        DEFAULT_NO_SEMANTIC_EQUIVALENT(0), 
        ETA(1), 
        REROUTE_TAKE_ACTION_CUE(2), 
        UPDATED_ETA(3);
        
        /**
         * Number fixed per constant; a() reads it and forNumber maps it back.
         */
        public final int number;
        
        @Override
        public final int a() {
            return this.number;
        }
        
        public static NavigationEventType forNumber(final int n) {
            // Any number other than 0 to 3, such as 7 or -1, yields null instead of throwing.
            switch (n) {
                default: {
                    return null;
                }
                case 3: {
                    return NavigationEventType.UPDATED_ETA;
                }
                case 2: {
                    return NavigationEventType.REROUTE_TAKE_ACTION_CUE;
                }
                case 1: {
                    return NavigationEventType.ETA;
                }
                case 0: {
                    return NavigationEventType.DEFAULT_NO_SEMANTIC_EQUIVALENT;
                }
            }
        }
        
        @Override
        public final String toString() {
            // Produces "<class@hex identity hash number=N name=NAME>", so UPDATED_ETA prints
            // number=3 name=UPDATED_ETA instead of just its name.
            final StringBuilder sb = new StringBuilder("<");
            sb.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            sb.append(" name=").append(this.name());
            return sb.append('>').toString();
        }
        
        public static bb getVerifier() {
            // Returns the same singleton on every call; no object is created.
            return NavigationEventTypeVerifier.INSTANCE;
        }
        
        NavigationEventType(final int number) {
            this.number = number;
        }
    }
    
    public static final class NavigationEventBuilder extends ar.b<NavigationEvent, NavigationEventBuilder> implements ci
    {
        /**
         * Package-private, so builders come from the dispatch's code 5, which creates a new one on
         * each call.
         */
        NavigationEventBuilder() {
            super(NavigationEvent.DEFAULT_INSTANCE);
        }
    }
}
