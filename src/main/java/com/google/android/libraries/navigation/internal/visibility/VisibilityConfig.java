/*
 * Holds one int mode and, through a(int, Object) chosen by selector minus one, supplies the
 * default, fresh instances, a Builder and a single shared parser. The static block creates the
 * default, stores it, then passes it with the class to ar.a. VisibilityUpdate keeps one of these
 * in its config field.
 */
package com.google.android.libraries.navigation.internal.visibility;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class VisibilityConfig extends ar<VisibilityConfig, VisibilityConfig.Builder> implements ci {
    public static final VisibilityConfig defaultInstance;
    private static volatile cq<VisibilityConfig> parser;
    public int mode_;

    static {
        VisibilityConfig visibilityConfig = new VisibilityConfig();
        defaultInstance = visibilityConfig;
        ar.a(VisibilityConfig.class, visibilityConfig);
    }

    private VisibilityConfig() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Generated-message operations, selected by number.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The single array entry lines up with the single instance field mode_.
                return a(defaultInstance, "", new Object[]{""});
            case 3:
                return new VisibilityConfig();
            case 4:
                return new VisibilityConfig.Builder();
            case 5:
                return defaultInstance;
            case 6:
                // The local copy avoids a second volatile read on the fast path. The synchronized
                // recheck covers two threads that both saw null, so only the first creates and
                // stores a parser.
                cq<VisibilityConfig> localParser = parser;
                if (localParser == null) {
                    synchronized (VisibilityConfig.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ar.a_2<>(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<VisibilityConfig, VisibilityConfig.Builder> implements ci {
        Builder() {
            super(defaultInstance);
        }
    }
}
