/*
 * Contract for mapping an alert plus an hd.b.b_2 value to an hd.b result.
 */
package com.google.android.libraries.navigation.internal.xb;

import com.google.android.libraries.navigation.internal.alerts.u;

public interface c {
    com.google.android.libraries.navigation.internal.hd.b a(u alert,
            com.google.android.libraries.navigation.internal.hd.b.b_2 etaProvider);
}
