/*
 * Read-only view shared by t and its builder.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ci;

public interface v extends ci {
    int a();

    da b(int index);

    s b();

    boolean d();
}
