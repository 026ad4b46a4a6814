/*
 * Stateless singleton that accepts an int exactly when DisplayType.forNumber maps it to a
 * constant, so 0 through 4 pass and every other value fails.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class DisplayTypeValidator implements bb {
    public static final bb INSTANCE = new DisplayTypeValidator();

    private DisplayTypeValidator() {
    }

    @Override
    public final boolean a(int i) {
        return DisplayConfig.DisplayType.forNumber(i) != null;
    }
}
