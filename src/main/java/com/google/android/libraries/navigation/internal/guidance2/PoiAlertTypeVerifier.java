/*
 * Accepts a number only when Location2.PoiAlert.AlertType.forNumber maps it to a value; it holds
 * no state, so one shared INSTANCE serves all callers.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class PoiAlertTypeVerifier
        implements BucketValidator {
    public static final BucketValidator INSTANCE = new PoiAlertTypeVerifier();

    private PoiAlertTypeVerifier() {
    }

    @Override
    public final boolean isDefined(int number) {
        return Location2.PoiAlert.AlertType.forNumber(number) != null;
    }
}
