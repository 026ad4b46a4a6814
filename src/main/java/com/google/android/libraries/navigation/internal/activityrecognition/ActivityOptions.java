/*
 * Declares a message type with four boolean fields and an int, a builder without setters of its
 * own, and a dispatch method that supplies instances, a builder, the shared default instance and a
 * lazily created parser. None of the fields has an initialiser, so DEFAULT_INSTANCE is built with
 * every one of them false or zero.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ActivityOptions extends ar<ActivityOptions, ActivityOptions.Builder> implements ci {
    public static final ActivityOptions DEFAULT_INSTANCE = new ActivityOptions();
    private static volatile cq<ActivityOptions> PARSER;
    public boolean enabled;
    public int flags;
    public boolean muted;
    public boolean pinned;
    public boolean visible;

    public static final class Builder extends ar.b<ActivityOptions, ActivityOptions.Builder> implements ci {
        Builder() {
            super(ActivityOptions.DEFAULT_INSTANCE);
        }
    }

    private ActivityOptions() {
    }

    // Generated message dispatch: initialization flag, message info, new instances, default instance and parser.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Five entries, as many as the instance fields declared above; a new array is
                // built on every call with this selector.
                Object[] objects = {"", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ActivityOptions();
            case 4:
                return new ActivityOptions.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq parser = PARSER;
                // Double-checked locking: PARSER is read into a local, then read again under the
                // class lock before assigning, so racing first callers store one parser; later
                // calls skip the lock because the field is volatile.
                if (parser == null) {
                    synchronized (ActivityOptions.class) {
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
        ar.a(ActivityOptions.class, DEFAULT_INSTANCE);
    }
}
