package com.google.android.libraries.navigation.internal.ew;

/**
 * Re-selects the active location provider when the observed state changes.
 */
final class i implements com.google.android.libraries.navigation.internal.uo.i.c {

    private final h a;

    i(h controller) {
        this.a = controller;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.uo.i.a_2 oldMode,
            com.google.android.libraries.navigation.internal.uo.i.a_2 newMode) {
        // Both modes are ignored; any change simply triggers a fresh selection.
        this.a.a();
    }
}
