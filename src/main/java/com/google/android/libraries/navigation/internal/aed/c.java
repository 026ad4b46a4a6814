/*
 * Forwards each map camera change event to the stored callback by calling its a(), without reading
 * the event; the viewport argument is only stored.
 */
package com.google.android.libraries.navigation.internal.aed;

public final class c implements com.google.android.libraries.navigation.internal.adx.e {
    public c(final a_2 viewport, final com.google.android.libraries.navigation.internal.jw.c callback) {
        this.a = viewport;
        this.b = callback;
    }

    private a_2 a;

    private com.google.android.libraries.navigation.internal.jw.c b;

    @Override
    public final void a(final com.google.android.libraries.navigation.internal.adx.c mapCameraChangedEvent) {
        this.b.a();
    }
}
