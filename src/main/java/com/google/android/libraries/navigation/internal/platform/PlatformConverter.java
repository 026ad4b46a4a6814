/*
 * Adapts ClientPlatform.forNumber into a bf so that each Integer maps to a constant, and
 * UNRECOGNIZED replaces null for unknown numbers such as 1 or 2.
 */
package com.google.android.libraries.navigation.internal.platform;

import com.google.android.libraries.navigation.internal.ahb.bf;

// Android package: com.google.android.libraries.navigation.internal.platform

final class PlatformConverter implements bf {

    private static ClientInfo.ClientPlatform toPlatform(Integer protoValue) {
        ClientInfo.ClientPlatform type = ClientInfo.ClientPlatform.forNumber(protoValue);
        return type == null ? ClientInfo.ClientPlatform.UNRECOGNIZED : type;
    }

    @Override
    public final Object a(Object obj) {
        // A non-Integer argument fails the cast, and a null one fails on unboxing.
        return toPlatform((Integer) obj);
    }
}
