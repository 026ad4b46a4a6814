/*
 * Accepts an int only when TextViewSpec.forNumber maps it to a non-null value; a private
 * constructor leaves INSTANCE as the shared validator.
 */
package com.google.android.libraries.navigation.internal.record;

import com.google.android.libraries.navigation.internal.proto.BucketValidator;

final class CodeValidator implements BucketValidator {
    public static final BucketValidator INSTANCE = new CodeValidator();

    private CodeValidator() {
    }

    @Override
    public final boolean isValid(int bitMask) {
        return TextViewSpec.forNumber(bitMask) != null;
    }
}
