/*
 * Accepts an int only when Status2.fromNumber knows it, so 0 to 3 pass and 4 fails, through one
 * shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class StatusValidator implements bb {
    public static final bb INSTANCE = new StatusValidator();

    private StatusValidator() {
    }

    @Override
    public final boolean a(int number) {
        return Status2.fromNumber(number) != null;
    }
}
