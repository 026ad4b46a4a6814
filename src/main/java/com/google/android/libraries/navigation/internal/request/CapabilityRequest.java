/*
 * Builds a request whose state proto carries one int fixed at construction, written with
 * setVersion on each fill after RequestBuilder2 has filled visibility and status.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;

/**
 * A request that records a single capability value in the request state.
 */
public final class CapabilityRequest extends RequestBuilder2 {

    private final int capability;

    public CapabilityRequest(int capability, Authenticator authenticator) {
        super(authenticator.getContext());
        this.capability = capability;
    }

    /**
     * Writes to the per-build builder handed down by buildProto, not to the stored proto.
     */
    @Override
    final synchronized void fillState(StateOuterClass.Builder builder) {
        super.fillState(builder);
        builder.setVersion(capability);
    }

}
