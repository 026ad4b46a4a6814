/*
 * a(i) reports whether ActionType.forNumber maps i to a constant, so it is true only for 0, 1 and
 * 2.
 */
package com.google.android.libraries.navigation.internal.useraction;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ActionTypeVerifier implements bb {
    public static final bb INSTANCE = new ActionTypeVerifier();

    private ActionTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return UserActions.ActionLog.ActionEntry.ActionType.forNumber(i) != null;
    }
}
