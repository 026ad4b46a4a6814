/*
 * Defines a message holding a steps field of Dimensions, with a Builder that adds one step per
 * call. addStep works on the builder's b_4 in a fixed order: it runs r() when b_4.B() is false,
 * rejects a null step, makes steps replaceable through ensureStepsMutable, and then adds the step.
 * a(int, Object) supplies the default instance, new instances, builders and a parser built lazily.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class AnimationSteps extends ar<AnimationSteps, AnimationSteps.Builder> implements ci {
    public static final AnimationSteps DEFAULT_INSTANCE;
    private static volatile cq<AnimationSteps> PARSER;
    public bh<Dimensions> steps = (bh<Dimensions>) (bh) cu.b;

    private AnimationSteps() {
    }

    public static final class Builder extends ar.b<AnimationSteps, AnimationSteps.Builder> implements ci {
        public final Builder addStep(Dimensions dimensions) {
            // The B()/r() check comes before the cast and the write, so the instance read on the
            // next line is the one present after r() has had its chance to run.
            if (!this.b_4.B()) {
                r();
            }
            AnimationSteps animationSteps = (AnimationSteps) this.b_4;
            // A null step throws NullPointerException here, before steps is touched, so a rejected
            // call leaves steps as it was.
            dimensions.getClass();
            // steps may still be the cu.b value shared with other instances, so it must be swapped
            // out before the add.
            animationSteps.ensureStepsMutable();
            animationSteps.steps.add(dimensions);
            return this;
        }

        Builder() {
            super(AnimationSteps.DEFAULT_INSTANCE);
        }
    }

    static {
        AnimationSteps defaultInstance = new AnimationSteps();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(AnimationSteps.class, defaultInstance);
    }

    /**
     * Reassigns steps to ar.a(steps) only when steps.c() is false; otherwise the field is left as
     * is. addStep calls this right before each add.
     */
    final void ensureStepsMutable() {
        bh<Dimensions> protoList = this.steps;
        if (!protoList.c()) {
            this.steps = ar.a(protoList);
        }
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Dimensions.class is the only class entry, matching the Dimensions held in steps.
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = Dimensions.class;
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AnimationSteps();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily under the AnimationSteps.class lock and rechecked
                // inside it, so concurrent first calls get the same parser.
                cq<AnimationSteps> parser = PARSER;
                if (parser == null) {
                    synchronized (AnimationSteps.class) {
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
