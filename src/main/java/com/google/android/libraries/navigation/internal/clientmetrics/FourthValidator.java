/*
 * Checks through its single INSTANCE that an int is one for which BatchItem.ItemKind.forNumber
 * returns non-null.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class FourthValidator implements bb {
    public static final bb INSTANCE = new FourthValidator();

    private FourthValidator() {
    }

    @Override
    public final boolean a(int i) {
        return BatchItem.ItemKind.forNumber(i) != null;
    }
}
