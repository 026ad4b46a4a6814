/*
 * Message type holding a camera mode code, a duration, a bit field and four ScreenMetrics
 * references, all in public fields. Instances come only from the static initializer and from the
 * index-driven a(int, Object). That method also hands out builders, the shared default instance
 * and one lazily built parser, and the Builder starts from that default instance.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.CameraMode;

public final class CameraOuterClass extends ar<CameraOuterClass, CameraOuterClass.Builder> implements ci {
    public static final CameraOuterClass DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by threads that read
     * it outside the lock.
     */
    private static volatile cq<CameraOuterClass> PARSER;
    public int bitField0_;
    public int mode_;
    public long durationMillis_;
    public ScreenMetrics target_;
    public ScreenMetrics bearing_;
    public ScreenMetrics tilt_;
    public ScreenMetrics zoomLevel_;

    static {
        CameraOuterClass cameraOuterClass = new CameraOuterClass();
        DEFAULT_INSTANCE = cameraOuterClass;
        ar.a(CameraOuterClass.class, cameraOuterClass);
    }

    private CameraOuterClass() {
    }

    // Serves the runtime's per-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        cq<CameraOuterClass> parser;
        // The index is shifted down by one, so valid arguments run from 1 to 7: a(7, x) reaches
        // case 6 and returns the parser, while 0 or 8 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", CameraMode.internalGetVerifier(), "", "", "", "", ""});
            case 3:
                return new CameraOuterClass();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the unlocked read skips locking once PARSER is set, and
                // the second read inside the lock stops two racing threads from each building a
                // parser.
                cq<CameraOuterClass> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (CameraOuterClass.class) {
                        parser = PARSER;
                        if (parser == null) {
                            a_2 newParser = new a_2(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<CameraOuterClass, Builder> implements ci {
        Builder() {
            super(CameraOuterClass.DEFAULT_INSTANCE);
        }
    }
}
