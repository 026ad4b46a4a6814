/*
 * Declares a message type with one boolean and one int field, a builder without setters, and a
 * dispatch method that supplies instances, a builder, the shared default instance and a parser
 * created on first request.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ActivityState extends ar<ActivityState, ActivityState.Builder> implements ci {
    public static final ActivityState DEFAULT_INSTANCE = new ActivityState();
    private static volatile cq<ActivityState> PARSER;
    public boolean enabled;
    public int kind;

    public static final class Builder extends ar.b<ActivityState, ActivityState.Builder> implements ci {
        Builder() {
            super(ActivityState.DEFAULT_INSTANCE);
        }
    }

    private ActivityState() {
    }

    // Generated message dispatch: initialization flag, message info, new instances, default instance and parser.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // The selector is shifted down by one: 1 reaches case 0, 7 reaches the parser case, and 0,
        // negative values or anything above 7 fall to the default and throw
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ActivityState();
            case 4:
                return new ActivityState.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq parser = PARSER;
                if (parser == null) {
                    synchronized (ActivityState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initialisers run in textual order, so DEFAULT_INSTANCE is already constructed
        // when it is passed to ar.a here.
        ar.a(ActivityState.class, DEFAULT_INSTANCE);
    }
}
