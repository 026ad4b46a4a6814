/*
 * Groups accessors that return a renderer, a view renderer, a renderer controller, an overlay
 * factory and a proto factory, plus a method that takes a PinListener.
 */
package com.google.android.libraries.navigation.internal.mappin;

import com.google.android.libraries.navigation.internal.events.PinListener;
import com.google.android.libraries.navigation.internal.overlay4.OverlayFactory;
import com.google.android.libraries.navigation.internal.overlay4.ProtoFactory;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.RendererController;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;

public interface PinHost {
    RendererController decorations();

    OverlayFactory label();

    void listener(PinListener l);

    Renderer renderer();

    ProtoFactory shape();

    ViewRenderer view();
}
