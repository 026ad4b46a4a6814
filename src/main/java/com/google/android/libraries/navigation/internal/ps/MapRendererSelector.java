package com.google.android.libraries.navigation.internal.ps;

import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.camera.cs;
import com.google.android.libraries.navigation.internal.camera.dy;
import com.google.android.libraries.navigation.internal.camera.ea;
import com.google.android.libraries.navigation.internal.camera.fp;
import com.google.android.libraries.navigation.internal.camera.gj;
import com.google.android.libraries.navigation.internal.camera.gv;

/**
 * Picks and builds renderers by short string key. a(boolean) chooses the map key; the long a(...)
 * builds a map renderer for key "P" or "L"; the six-argument a builds a street view renderer for
 * the one key that a() returns, "H". Any other key throws IllegalArgumentException naming it. Each
 * instance holds an aed.ag that only the "P" path passes on, and DEFAULT_INSTANCE pairs the nested
 * factory singleton with aed.ag.a.
 */
public class MapRendererSelector implements fp{
    private static final String TAG;
    /**
     * Assigned null in the static block; when non-null, a(false) returns it in place of "P".
     */
    private static final String rendererOverride;
    private final StreetViewRendererFactory shim;
    /**
     * Passed on only by the "P" branch, to aed.af.a.
     */
    private final com.google.android.libraries.navigation.internal.aed.ag renderingShim;
    /**
     * Built through the one-argument constructor, so it holds the nested factory's INSTANCE and
     * aed.ag.a.
     */
    public static final MapRendererSelector DEFAULT_INSTANCE;

    private MapRendererSelector(final StreetViewRendererFactory shim) {
        this(shim, com.google.android.libraries.navigation.internal.aed.ag.a);
    }

    /**
     * Public no-arg path: same pairing as DEFAULT_INSTANCE, the nested singleton plus aed.ag.a.
     */
    public MapRendererSelector() {
        this(StreetViewRendererFactory.INSTANCE);
    }

    /**
     * Keeps the nested singleton but lets the caller supply the aed.ag used on the "P" path.
     */
    public MapRendererSelector(final com.google.android.libraries.navigation.internal.aed.ag mapComponentFactory) {
        this(StreetViewRendererFactory.INSTANCE, mapComponentFactory);
    }

    private MapRendererSelector(final StreetViewRendererFactory shim, final com.google.android.libraries.navigation.internal.aed.ag renderingShim) {
        // Both values pass through adv.r.a with a label, and the field stores whatever that call
        // returns.
        this.shim = com.google.android.libraries.navigation.internal.adv.r.a(shim, "shim");
        this.renderingShim = com.google.android.libraries.navigation.internal.adv.r.a(renderingShim, "mapRendererPhoenixShim");
    }

    @Override
    public final ea a(final String s, final com.google.android.libraries.navigation.internal.ady.bi resourceProvider, final com.google.android.libraries.navigation.internal.ady.d viewAttributeSetters, final String s2, final Integer n, final View view, final com.google.android.libraries.navigation.internal.ady.af mapControls, final boolean b, final TextView textView, final dy mapListener, final com.google.android.libraries.navigation.internal.ady.bw liteModeSettings, final gv metricsReporter, final boolean b2, final com.google.android.libraries.navigation.internal.ady.b viewAttribute, final com.google.android.libraries.navigation.internal.ady.ba rendererSettings, final com.google.android.libraries.navigation.internal.ady.ak cameraMoveDispatcher, final boolean b3, final cs attributeKey, final com.google.android.libraries.navigation.internal.ady.bl rendererExtras) {
        // attributeKey goes through adv.r.a before the key is examined, so this runs for "L" as
        // well, although only "P" passes it on.
        com.google.android.libraries.navigation.internal.adv.r.a(attributeKey, "indoorStateChangeHandler");
        // A null s throws NullPointerException here, because a switch on a String calls its
        // hashCode.
        switch (s) {
            default: {
                throw new IllegalArgumentException("Cannot create unsupported map renderer: " + s);
            }
            case "P": {
                // Builds from everything except liteModeSettings and b3, and adds this instance's
                // renderingShim.
                return com.google.android.libraries.navigation.internal.aed.af.a(resourceProvider, viewAttributeSetters, s2, n, cameraMoveDispatcher, mapListener, view, mapControls, b, textView, attributeKey, metricsReporter, b2, viewAttribute, rendererSettings, this.renderingShim, rendererExtras);
            }
            case "L": {
                // Builds from resourceProvider, three fields of viewAttributeSetters (c_3, d_3,
                // h_2) instead of the object itself, view, mapControls, liteModeSettings,
                // mapListener, textView, viewAttribute and b3.
                return com.google.android.libraries.navigation.internal.aeb.j.a(resourceProvider, viewAttributeSetters.c_3, view, mapControls, liteModeSettings, mapListener, textView, viewAttributeSetters.d_3, viewAttributeSetters.h_2, viewAttribute, b3);
            }
        }
    }

    @Override
    public final gj a(final String s, final com.google.android.libraries.navigation.internal.ady.bi resourceProvider, final com.google.android.libraries.navigation.internal.ady.d viewAttributeSetters, final gv metricsReporter, final boolean b, final boolean b2) {
        // Only "H" is accepted, which is exactly what a() returns; a null s throws
        // NullPointerException as in the map variant.
        switch (s) {
            default: {
                throw new IllegalArgumentException("Cannot create unsupported streetview renderer: " + s);
            }
            case "H": {
                return StreetViewRendererFactory.createStreetViewRenderer(resourceProvider, viewAttributeSetters, metricsReporter, b, b2);
            }
        }
    }

    @Override
    public final String a() {
        return "H";
    }

    @Override
    public final String a(final boolean b) {
        // A true flag picks "L" before the override is even read.
        if (b) {
            return "L";
        }
        // Without the flag, a set override takes precedence over the default "P" renderer.
        String tag = MapRendererSelector.TAG;
        com.google.android.libraries.navigation.internal.adv.n.a(tag, 4);
        String renderer = MapRendererSelector.rendererOverride;
        if (renderer != null) {
            com.google.android.libraries.navigation.internal.adv.n.a(tag, 4);
        }
        else {
            renderer = "P";
        }
        // The result is "L", "P" or the override; with rendererOverride assigned null below, every
        // value returned is a key the map a accepts.
        return renderer;
    }

    static {
        TAG = "cq";
        // Reading StreetViewRendererFactory.INSTANCE first runs the nested class's static block,
        // so this instance stores an already-built shim.
        DEFAULT_INSTANCE = new MapRendererSelector(StreetViewRendererFactory.INSTANCE);
        com.google.android.libraries.navigation.internal.adv.y yInstance = com.google.android.libraries.navigation.internal.adv.y.a;
        com.google.android.libraries.navigation.internal.adv.a_2 aInstance = com.google.android.libraries.navigation.internal.adv.a_2.a;
        com.google.android.libraries.navigation.internal.adv.a_2.a();
        rendererOverride = null;
    }

    /**
     * Singleton holder whose behavior is the static createStreetViewRenderer; the private
     * constructor leaves INSTANCE as the only instance.
     */
    static final class StreetViewRendererFactory {
        public static final StreetViewRendererFactory INSTANCE;

        /**
         * Forwards resourceProvider, viewAttributeSetters, metricsReporter and b2 to aeg.d.a and
         * returns its result unchanged.
         */
        public static gj createStreetViewRenderer(final com.google.android.libraries.navigation.internal.ady.bi resourceProvider, final com.google.android.libraries.navigation.internal.ady.d viewAttributeSetters, final gv metricsReporter, final boolean b, final boolean b2) {
            return com.google.android.libraries.navigation.internal.aeg.d.a(resourceProvider, viewAttributeSetters, metricsReporter, b2);
        }

        private StreetViewRendererFactory() {
        }

        static {
            INSTANCE = new StreetViewRendererFactory();
        }
    }
}
