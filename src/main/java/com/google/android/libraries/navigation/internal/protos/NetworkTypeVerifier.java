/*
 * Accepts a number only when NetworkType2.forNumber maps it to a constant, so 0 through 5 pass
 * and, for example, 6 fails.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protoruntime.BucketValidator;

final class NetworkTypeVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new NetworkTypeVerifier();

    private NetworkTypeVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.protoruntime.BucketValidator
    public final boolean isValid(int i) {
        return NetworkType2.forNumber(i) != null;
    }
}
