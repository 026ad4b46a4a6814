/*
 * Defines a layer-group message with a groupId, a mode and a layers field of AnimationLayer, so a
 * group holds layers that in turn hold TimingParams. a(int, Object) returns the default instance,
 * new instances, builders and a parser created once. Builder is seeded with the DEFAULT_INSTANCE
 * built in the static block.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class LayerGroup extends ar<LayerGroup, LayerGroup.Builder> implements ci {
    public static final LayerGroup DEFAULT_INSTANCE;
    private static volatile cq<LayerGroup> PARSER;
    public int groupId;
    public int mode;
    public bh<AnimationLayer> layers;

    private LayerGroup() {
        // layers starts from the shared cu.b value, the same starting value AnimationLayer uses
        // for timings.
        this.layers = (bh<AnimationLayer>) (bh) cu.b;
        // mode starts at 2 here, while AnimationLayer starts at 1. TargetMatches.forNumber maps 2
        // to TARGET_MATCHES_ALL.
        this.mode = 2;
    }

    public static final class Builder extends ar.b<LayerGroup, LayerGroup.Builder> implements ci {
        Builder() {
            super(LayerGroup.DEFAULT_INSTANCE);
        }
    }

    static {
        LayerGroup layerGroup = new LayerGroup();
        DEFAULT_INSTANCE = layerGroup;
        ar.a(LayerGroup.class, layerGroup);
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        // Code 1 reaches case 0 and always reports 1; codes outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Same layout as the AnimationLayer table, with AnimationLayer.class in place of
                // TimingParams.class. The last slot holds the TargetMatches validator, which
                // accepts only 0, 1 and 2.
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = AnimationLayer.class;
                objArr[3] = "";
                objArr[4] = TargetMatches.internalValueMap();
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LayerGroup();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips locking once PARSER is set, and the recheck under
                // LayerGroup.class prevents a duplicate parser.
                cq<LayerGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (LayerGroup.class) {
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
