/*
 * Identity implementation of a_2 that hands back the given fd.g.b builder unchanged.
 */
package com.google.android.libraries.navigation.internal.dk;

import com.google.android.libraries.navigation.internal.camera3.fd;

public final class e implements a_2 {
    @Override
    public final fd.g.b a(fd.g.b builder) {
        return builder;
    }
}
