package com.google.android.libraries.navigation.internal.platform;

import com.google.android.libraries.navigation.internal.ahb.bf;

// Android package: com.google.android.libraries.navigation.internal.platform

final class PlatformConverter implements bf {

    private static Agreement.AgreementType toPlatform(Integer protoValue) {
        Agreement.AgreementType type = Agreement.AgreementType.forNumber(protoValue);
        return type == null ? Agreement.AgreementType.UNRECOGNIZED : type;
    }

    @Override
    public final Object a(Object obj) {
        return toPlatform((Integer) obj);
    }
}
