/*
 * Base class for map components that keep a MapContext and MapSettings. Every lifecycle callback
 * except onDetach is an empty hook for subclasses to override. onDetach drops the context, so
 * getState only has a context to return between construction and detach.
 */
package com.google.android.libraries.navigation.internal.mapcontroller;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.mapui.MapComponent;
import com.google.android.libraries.navigation.internal.mapui.MapContext;
import com.google.android.libraries.navigation.internal.mapui.MapSettings;

public abstract class AbstractController implements MapComponent {

    public final MapSettings mapSettings;

    private MapContext mapContext;

    /**
     * Passes the stored context through ArrayUtils.checkNotNull, so a call after onDetach, or
     * after construction with a null context, hands null to that check instead of returning a
     * context.
     */
    public final MapContext getState() {
        return ArrayUtils.checkNotNull(this.mapContext);
    }

    public AbstractController(MapContext mapContext, MapSettings mapSettings) {
        this.mapContext = mapContext;
        this.mapSettings = mapSettings;
    }

    @Override
    public void onDetach() {
        this.mapContext = null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
