/*
 * Fetches a Picture for a resource id through the held r, handing it a fallback that loads the
 * picture directly through h with the flag in the aik.g parameters set.
 */
package com.google.android.libraries.navigation.internal.ll;

import android.content.res.Resources;
import android.graphics.Picture;

public final class z {
    private final r a;

    static Picture a(Resources resources, int resourceId) {
        h key = h.a(resources, resourceId);
        com.google.android.libraries.navigation.internal.aik.g params = new com.google.android.libraries.navigation.internal.aik.g();
        params.a = true;
        return key.a(params).a;
    }

    /**
     * The lambda defers loading, so the static path runs only if r invokes it.
     */
    public final Picture b(Resources resources, int resourceId) {
        return a.a(resources, resourceId,
                () -> a(resources, resourceId));
    }

    public z(r renderer) {
        this.a = renderer;
    }
}
