/*
 * Accepts an int exactly when TargetMatches.forNumber maps it to a constant, so only 0, 1 and 2
 * pass; one shared instance serves every caller.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class AnimationClassValidator implements bb {
    public static final bb INSTANCE = new AnimationClassValidator();

    private AnimationClassValidator() {
    }

    @Override
    public final boolean a(int i) {
        return TargetMatches.forNumber(i) != null;
    }
}
