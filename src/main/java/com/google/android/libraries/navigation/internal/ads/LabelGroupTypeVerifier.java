/*
 * Accepts an int exactly when AdLabel.LabelGroupType.forNumber maps it to a constant, so 0, 1 and
 * 2 pass and all other values fail, through the single shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelGroupTypeVerifier implements bb {
    public static final bb INSTANCE = new LabelGroupTypeVerifier();

    private LabelGroupTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return AdLabel.LabelGroupType.forNumber(i) != null;
    }
}
