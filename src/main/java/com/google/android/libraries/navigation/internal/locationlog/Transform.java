/*
 * Holds a float scale, three float translations and bitField0_; unlike the other fields, scale
 * starts at 1.0f, so DEFAULT_INSTANCE and every new Transform begin with scale 1.0f and zero
 * translation.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Transform extends ar<Transform, Transform.Builder> implements ci {
    private static volatile cq<Transform> parser;
    public static final Transform DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Field initializers run on each constructor call, so both the static-block instance and those
     * from case 3 of a get scale 1.0f rather than 0.
     */
    public float scale = 1.0f;
    public float translateX;
    public float translateY;
    public float translateZ;

    static {
        Transform transform = new Transform();
        DEFAULT_INSTANCE = transform;
        ar.a(Transform.class, transform);
    }

    private Transform() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Only i from 1 to 7 is handled; for example i = 4 yields case 3, a new Transform, while i
        // = 0 or 8 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Transform();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Transform.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<Transform, Builder> implements ci {
        Builder() {
            super(Transform.DEFAULT_INSTANCE);
        }
    }
}
