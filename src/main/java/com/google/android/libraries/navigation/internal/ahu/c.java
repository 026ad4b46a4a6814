/*
 * Turns a number into its passability constant through a_2.a(int), giving null for anything but 0,
 * 1 or 2.
 */
package com.google.android.libraries.navigation.internal.ahu;

import com.google.android.libraries.navigation.internal.ahb.ay;
import com.google.android.libraries.navigation.internal.ahb.az;

final class c
implements ay {
    c() {
    }

    @Override
    public final az a(int number) {
        return a_2.a(number);
    }
}
