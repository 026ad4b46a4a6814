/*
 * Two View callbacks; a_3 uses b to detach a tracker and c to attach one.
 */
package com.google.android.libraries.navigation.internal.bd;

import android.view.View;

public interface b {
    void b(View view);

    void c(View view);
}
