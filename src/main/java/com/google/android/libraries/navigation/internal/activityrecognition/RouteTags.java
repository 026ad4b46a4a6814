/*
 * Declares a message type with a string-list field plus a long and an int, a builder that can
 * append to the list, and the usual dispatch method for instances, a builder, the default instance
 * and a lazily created parser. addAllLabels follows the same order as the builder in
 * ActivityEvent: it calls r() when B() on b_4 is false, then ensureLabelsIsMutable, then appends.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RouteTags extends ar<RouteTags, RouteTags.Builder> implements ci {
    public static final RouteTags DEFAULT_INSTANCE = new RouteTags();
    private static volatile cq<RouteTags> PARSER;
    /**
     * Each new instance starts with labels referring to the single shared object cu.b, stored as a
     * list of String through a raw-type cast.
     */
    public bh<String> labels = (bh<String>) (bh) cu.b;
    public long timestamp;
    public int version;

    public static final class Builder extends ar.b<RouteTags, RouteTags.Builder> implements ci {
        Builder() {
            super(RouteTags.DEFAULT_INSTANCE);
        }

        /**
         * Appends every element of iterable to labels and returns this builder for chaining.
         * labels is read from the message only after ensureLabelsIsMutable, so any list that call
         * stores is the one passed to a_2.a.
         */
        public final Builder addAllLabels(Iterable<String> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            RouteTags message = (RouteTags) this.b_4;
            message.ensureLabelsIsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.labels);
            return this;
        }
    }

    private RouteTags() {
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
                Object[] objects = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RouteTags();
            case 4:
                return new RouteTags.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq parser = PARSER;
                if (parser == null) {
                    synchronized (RouteTags.class) {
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
        ar.a(RouteTags.class, DEFAULT_INSTANCE);
    }

    /**
     * Swaps labels for ar.a(protoList) only when c() on the current list returns false, and leaves
     * the field as it is otherwise.
     */
    final void ensureLabelsIsMutable() {
        bh<String> protoList = this.labels;
        if (!protoList.c()) {
            this.labels = ar.a(protoList);
        }
    }
}
