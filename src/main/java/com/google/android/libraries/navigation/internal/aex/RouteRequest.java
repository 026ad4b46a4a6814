/*
 * Describes a request as two lists, tags of strings and steps of RouteStep messages, held in a
 * message type with a shared default instance. Builder.addSteps is the shown way to grow steps: it
 * checks b_4 with B(), calling r() when that is false, then has the message make steps mutable
 * before appending the step built from the given RouteStep.Builder. The a(int, Object) dispatcher
 * supplies new instances, builders, the default instance and a parser that is created once.
 */
package com.google.android.libraries.navigation.internal.aex;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RouteRequest extends ar<RouteRequest, RouteRequest.Builder> implements ci {
    public static final RouteRequest defaultInstance = new RouteRequest();
    private static volatile cq<RouteRequest> parser;
    /**
     * Both lists start as the one static cu.b object, shared by every instance; the cast through
     * the raw bh type lets that single object serve for either element type, and it is unchecked.
     */
    public bh<String> tags = (bh<String>) (bh) cu.b;
    public bh<RouteStep> steps = (bh<RouteStep>) (bh) cu.b;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", RouteStep.class, ""};
                return a(defaultInstance, "", objects);
            case 3:
                return new RouteRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<RouteRequest> parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteRequest.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(RouteRequest.class, defaultInstance);
    }

    private RouteRequest() {
    }

    // Replaces the steps list with a mutable copy if it cannot be modified.
    final void ensureStepsMutable() {
        bh<RouteStep> tmp = this.steps;
        if (!tmp.c()) {
            this.steps = ar.a(tmp);
        }
    }

    public static final class Builder extends ar.b<RouteRequest, Builder> implements ci {
        /**
         * message is read from b_4 only after the B() and r() step, so the append acts on whatever
         * b_4 holds once that step is done.
         */
        public final Builder addSteps(RouteStep.Builder builder) {
            if (!this.b_4.B()) {
                r();
            }
            RouteRequest message = (RouteRequest) this.b_4;
            RouteStep step = (RouteStep) (ar) builder.p();
            // getClass() on a null reference throws NullPointerException, so a null result from
            // p() is rejected before steps is touched.
            step.getClass();
            // Must come before add, because until it runs steps may still be the shared initial
            // list.
            message.ensureStepsMutable();
            message.steps.add(step);
            return this;
        }

        Builder() {
            super(RouteRequest.defaultInstance);
        }
    }
}
