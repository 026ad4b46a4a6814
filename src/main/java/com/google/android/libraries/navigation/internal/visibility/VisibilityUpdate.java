/*
 * Wraps a single VisibilityConfig reference, which the private constructor leaves null. Like
 * VisibilityConfig, it keeps a default instance created in its static block and returns it for
 * selector 6 of a(int, Object). It hands out new instances and Builders for selectors 4 and 5, and
 * caches one parser behind double-checked locking for selector 7.
 */
package com.google.android.libraries.navigation.internal.visibility;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class VisibilityUpdate extends ar<VisibilityUpdate, VisibilityUpdate.Builder> implements ci {
    public static final VisibilityUpdate defaultInstance;
    private static volatile cq<VisibilityUpdate> parser;
    public VisibilityConfig config_;

    static {
        VisibilityUpdate visibilityUpdate = new VisibilityUpdate();
        defaultInstance = visibilityUpdate;
        ar.a(VisibilityUpdate.class, visibilityUpdate);
    }

    private VisibilityUpdate() {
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
                // One array entry, matching the one field config_.
                return a(defaultInstance, "", new Object[]{""});
            case 3:
                return new VisibilityUpdate();
            case 4:
                return new VisibilityUpdate.Builder();
            case 5:
                return defaultInstance;
            case 6:
                cq<VisibilityUpdate> localParser = parser;
                if (localParser == null) {
                    synchronized (VisibilityUpdate.class) {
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

    public static final class Builder extends ar.b<VisibilityUpdate, VisibilityUpdate.Builder> implements ci {
        Builder() {
            // The unqualified defaultInstance resolves to the outer class's static field, and
            // reading it runs VisibilityUpdate's static initializer first if needed.
            super(defaultInstance);
        }
    }
}
