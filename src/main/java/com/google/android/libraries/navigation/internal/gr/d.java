/*
 * Copies a boolean source's current value into the controller's b_4 state when notified, then
 * reruns the controller's a() only if its d is set and d.b() returns true.
 */
package com.google.android.libraries.navigation.internal.gr;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.xl.h;
import com.google.android.libraries.navigation.internal.xl.m;

final class d implements m<Boolean> {
    private final a_2 a;

    d(a_2 controller) {
        this.a = controller;
    }

    @Override
    public final void a(h<Boolean> source) {
        a_2 controller = this.a;
        ((com.google.android.libraries.navigation.internal.gw.a_2.b) controller.b_4).a = av.a(source.d()).booleanValue();
        if (controller.d != null && controller.d.b()) {
            controller.a();
        }
    }
}
