/*
 * Defines an animation spec message holding keyframes plus two bd fields, labels and tags. The
 * nested Keyframe message holds its own frames of TimingParams. Both classes follow one pattern: a
 * static block builds a single DEFAULT_INSTANCE and passes it to ar.a, Builder is seeded with it,
 * and a(int, Object) serves the default instance, new instances, builders and a parser created
 * once on demand.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class AnimationSpec extends ar<AnimationSpec, AnimationSpec.Builder> implements ci {
    public static final AnimationSpec DEFAULT_INSTANCE;
    private static volatile cq<AnimationSpec> PARSER;
    /**
     * All three fields start from the shared cu.b and av.b values, so a new spec shares them with
     * DEFAULT_INSTANCE until they are reassigned.
     */
    public bh<Keyframe> keyframes = (bh<Keyframe>) (bh) cu.b;
    public bd labels = av.b;
    public bd tags = av.b;

    private AnimationSpec() {
    }

    /**
     * Nested message with a single frames field of TimingParams. It has its own default instance,
     * builder and parser, independent of the outer class's.
     */
    public static final class Keyframe extends ar<AnimationSpec.Keyframe, AnimationSpec.Keyframe.Builder> implements ci {
        public static final Keyframe DEFAULT_INSTANCE;
        private static volatile cq<Keyframe> PARSER;
        public bh<TimingParams> frames = (bh<TimingParams>) (bh) cu.b;

        private Keyframe() {
        }

        public static final class Builder extends ar.b<AnimationSpec.Keyframe, AnimationSpec.Keyframe.Builder> implements ci {
            Builder() {
                super(Keyframe.DEFAULT_INSTANCE);
            }
        }

        static {
            Keyframe keyframe = new Keyframe();
            DEFAULT_INSTANCE = keyframe;
            // Runs during class initialization, so DEFAULT_INSTANCE is set before the Builder
            // constructor reads Keyframe.DEFAULT_INSTANCE.
            ar.a(Keyframe.class, keyframe);
        }

        // Handles the generated-message operation selected by the method code.
        @Override
        protected final Object a(int i, Object argument) {
            // Subtracting 1 maps method code 1 to case 0. Keyframe keeps no memoized flag, so case
            // 0 always reports 1 and case 1 ignores its argument.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Two entries: an empty string and TimingParams.class, the type that frames
                    // holds.
                    Object[] objArr = new Object[2];
                    objArr[0] = "";
                    objArr[1] = TimingParams.class;
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Keyframe();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Keyframe> parser = PARSER;
                    if (parser == null) {
                        // Locks on Keyframe.class rather than AnimationSpec.class, so the two
                        // parsers are created independently of each other.
                        synchronized (Keyframe.class) {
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

    public static final class Builder extends ar.b<AnimationSpec, AnimationSpec.Builder> implements ci {
        Builder() {
            super(AnimationSpec.DEFAULT_INSTANCE);
        }
    }

    static {
        AnimationSpec defaultInstance = new AnimationSpec();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(AnimationSpec.class, defaultInstance);
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        // Code 1 goes to case 0 and code 7 to case 6; any other code throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four entries: three empty strings and then Keyframe.class, the only class
                // reference, since keyframes is the only field whose type is a message.
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = Keyframe.class;
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AnimationSpec();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation of the shared parser; the volatile field makes a parser
                // set by one thread visible to the others.
                cq<AnimationSpec> parser = PARSER;
                if (parser == null) {
                    synchronized (AnimationSpec.class) {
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
