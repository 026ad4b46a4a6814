/*
 * Defines a layer message with a layerId, an int mode and a timings field holding TimingParams.
 * Its a(int, Object) dispatch returns the default instance, new instances, builders and a lazily
 * created parser. LayerGroup nests these layers, so changes to the fields here affect groups as
 * well.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class AnimationLayer extends ar<AnimationLayer, AnimationLayer.Builder> implements ci {
    public static final AnimationLayer DEFAULT_INSTANCE;
    private static volatile cq<AnimationLayer> PARSER;
    public int layerId;
    public int mode;
    public bh<TimingParams> timings;

    private AnimationLayer() {
        // timings starts from the shared cu.b value, cast to the TimingParams element type, and is
        // set here in the constructor rather than at the declaration.
        this.timings = (bh<TimingParams>) (bh) cu.b;
        // mode starts at 1 rather than 0 for every new instance, including the DEFAULT_INSTANCE
        // built in the static block. TargetMatches.forNumber maps 1 to TARGET_MATCHES_ANY.
        this.mode = 1;
    }

    public static final class Builder extends ar.b<AnimationLayer, AnimationLayer.Builder> implements ci {
        Builder() {
            super(AnimationLayer.DEFAULT_INSTANCE);
        }
    }

    static {
        AnimationLayer animationLayer = new AnimationLayer();
        DEFAULT_INSTANCE = animationLayer;
        ar.a(AnimationLayer.class, animationLayer);
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        // Code 1 maps to case 0 and always reports 1, because nothing is memoized. Unknown codes
        // throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five entries: two empty strings, TimingParams.class, another empty string, and
                // the validator from TargetMatches.internalValueMap(), which accepts only 0, 1 and
                // 2.
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = TimingParams.class;
                objArr[3] = "";
                objArr[4] = TargetMatches.internalValueMap();
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AnimationLayer();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once. The volatile PARSER read avoids the lock
                // after the first call, and the recheck under AnimationLayer.class prevents a
                // second creation.
                cq<AnimationLayer> parser = PARSER;
                if (parser == null) {
                    synchronized (AnimationLayer.class) {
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
}
