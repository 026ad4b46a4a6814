/*
 * Accepts an int only when ManeuverType.forNumber maps it to a non-null value; a private
 * constructor leaves INSTANCE as the shared validator.
 */
package com.google.android.libraries.navigation.internal.record;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class ValueValidator implements BucketValidator {
    public static final BucketValidator INSTANCE = new ValueValidator();

    private ValueValidator() {
    }

    @Override
    public final boolean isValid(int bitMask) {
        return ManeuverType.forNumber(bitMask) != null;
    }
}
