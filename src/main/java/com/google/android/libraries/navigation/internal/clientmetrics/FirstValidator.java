/*
 * Checks through its single INSTANCE that an int is one for which BatchItem.ItemType.forNumber
 * returns non-null.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class FirstValidator implements bb {
    public static final bb INSTANCE = new FirstValidator();

    private FirstValidator() {
    }

    @Override
    public final boolean a(int number) {
        return BatchItem.ItemType.forNumber(number) != null;
    }
}
