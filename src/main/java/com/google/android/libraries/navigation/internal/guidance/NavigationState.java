/*
 * Bundles a viewport, session info, location, display, route options and route info, settings, an
 * empty message, a checkpoint, report info, a clock, tags, two ints and a list of flag entries
 * into one message. Its dispatch method a uses the same numbered cases as the guidance types: a
 * memoized byte, a default, a fresh instance, a builder and a parser created once. The static
 * block first hands the class and its default to ar.a, then builds routeExtension, which links
 * NavigationState values to Annotation messages.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.common.AnnotationProto;
import com.google.android.libraries.navigation.internal.common.Checkpoint;
import com.google.android.libraries.navigation.internal.common.Display;
import com.google.android.libraries.navigation.internal.common.Location;
import com.google.android.libraries.navigation.internal.abs.ReportInfo;
import com.google.android.libraries.navigation.internal.abs.Tags;
import com.google.android.libraries.navigation.internal.flags.FlagEntry;
import com.google.android.libraries.navigation.internal.session.Clock;
import com.google.android.libraries.navigation.internal.abs.SessionInfo;

public final class NavigationState extends ar<NavigationState, NavigationState.NavigationStateBuilder> implements ci {
    private static volatile cq<NavigationState> PARSER;
    /**
     * Set by the field initializer, which runs before the static block at the end of the class, so
     * the static block sees it as non-null.
     */
    public static final NavigationState DEFAULT_INSTANCE = new NavigationState();
    // Extension of Annotation messages with field number 67.
    public static final ar.h<AnnotationProto.Annotation, NavigationState> routeExtension;
    public int presenceBits;
    public int mode;
    public int status;
    public ViewProto.Viewport viewport;
    public SessionInfo sessionInfo;
    public Location location;
    public Display display;
    public RouteOptions routeOptions;
    public RouteInfo routeInfo;
    public Settings2 settings;
    public EmptyMessage emptyMessage;
    public Checkpoint checkpoint;
    public ReportInfo reportInfo;
    public Clock clock;
    public Tags tags;
    /**
     * 2 until case 1 of a runs. After that it holds 0 when arg was null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Every new state starts with the shared cu.b object. NavigationStateBuilder has no adder, so
     * nothing in this file writes to the list.
     */
    public bh<FlagEntry> flagEntries = (bh<FlagEntry>) (bh) cu.b;

    public static final class NavigationStateBuilder extends ar.b<NavigationState, NavigationStateBuilder> implements ci {
        NavigationStateBuilder() {
            super(NavigationState.DEFAULT_INSTANCE);
        }
    }

    private NavigationState() {
    }

    // Performs the generated-message operation selected by method.
    @Override
    protected final Object a(int method, Object arg) {
        int i;
        // Methods 1 to 7 select cases 0 to 6, and any other value throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                Object[] os = {"", "", "", "", "", FlagEntry.class, "", "", "", "", "", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", os);
            case 3:
                return new NavigationState();
            case 4:
                return new NavigationStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on NavigationState.class. The volatile read lets later
                // callers skip the lock once a parser exists.
                cq<NavigationState> parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationState.class) {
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

    static {
        ar.a(NavigationState.class, DEFAULT_INSTANCE);
        // Passes DEFAULT_INSTANCE in two argument positions. That relies on the field initializer
        // having already run, and it runs after ar.a has received the class and default on the
        // line above.
        routeExtension = ar.a(AnnotationProto.Annotation.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 67, ek.MESSAGE, NavigationState.class);
    }
}
