/*
 * Event handlers that n calls for each bus event. One forwards its event to provider e; the other
 * three store a travel mode or flag on h and then call h.a() to choose the provider again.
 */
package com.google.android.libraries.navigation.internal.ew;

/**
 * Updates the controller when events are received.
 */
final class j {

    private final h a;

    j(h controller) {
        this.a = controller;
    }

    public final void a(com.google.android.libraries.navigation.internal.eq.a_2 event) {
        this.a.e.a(event);
    }

    public final void a(com.google.android.libraries.navigation.internal.vq.a_2 event) {
        this.a.c = event.a.a();
        this.a.a();
    }

    public final void a(com.google.android.libraries.navigation.internal.eq.b event) {
        this.a.d = event.a;
        this.a.a();
    }

    public final void a(com.google.android.libraries.navigation.internal.bx.m event) {
        this.a.b_4 = event.a;
        this.a.a();
    }
}
