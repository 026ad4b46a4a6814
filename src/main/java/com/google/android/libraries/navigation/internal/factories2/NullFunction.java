/*
 * An ad whose a method returns null for any argument, including null, and INSTANCE is a shared
 * instance.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.abb.ad;

public final class NullFunction implements ad {
    public static final NullFunction INSTANCE = new NullFunction(0);

    @Override // com.google.android.libraries.navigation.internal.abb.ad
    public final Object a(Object obj) {
        return null;
    }

    private NullFunction() {
    }

    /**
     * The int argument is ignored.
     */
    public NullFunction(int i) {
    }
}
