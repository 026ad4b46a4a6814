/*
 * Accepts an int only when LogMechanism.forNumber maps it to a constant, so 0 through 3 pass and
 * values such as 4 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;

final class LogMechanismVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new LogMechanismVerifier();

    private LogMechanismVerifier() {}

    @Override
    public final boolean isInRange(int number) {
        return NavigationConfig2.LogMechanism.forNumber(number) != null;
    }
}
