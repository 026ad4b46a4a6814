/*
 * Accepts an int only when RerouteEvent.RerouteReason.forNumber returns a constant for it,
 * rejecting any number mapped to null.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ProtoEnumVerifier implements bb {
    public static final bb INSTANCE = new ProtoEnumVerifier();

    private ProtoEnumVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.bb
    public final boolean a(int i) {
        return RerouteEvent.RerouteReason.forNumber(i) != null;
    }
}
