/*
 * Accepts exactly the integers that DetailLevel.forNumber maps to a constant; the constructor is
 * private, so the one shared instance is reached through the static field.
 */
package com.google.android.libraries.navigation.internal.fc;

import com.google.android.libraries.navigation.internal.ahb.EnumVerifier;

final class DetailLevelChecker implements EnumVerifier {
    public static final EnumVerifier instance = new DetailLevelChecker();

    private DetailLevelChecker() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.EnumVerifier
    public final boolean isInRange(int number) {
        return DetailLevel.forNumber(number) != null;
    }
}
