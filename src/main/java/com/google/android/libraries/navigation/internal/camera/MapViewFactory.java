/*
 * Declares how map views are built: one method assembles a full map view from nineteen
 * configuration arguments, another builds a lite map view from a shorter list, and two accessors
 * expose the API key the implementation uses. The two creation methods take the same first three
 * arguments, a String override key, a bi resource provider and d attribute setters, so a caller
 * can pass the same values to either one.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.camera.af;
import com.google.android.libraries.navigation.internal.camera.ak;
import com.google.android.libraries.navigation.internal.camera.b;
import com.google.android.libraries.navigation.internal.camera.ba;
import com.google.android.libraries.navigation.internal.camera.bi;
import com.google.android.libraries.navigation.internal.camera.bl;
import com.google.android.libraries.navigation.internal.camera.bw;
import com.google.android.libraries.navigation.internal.camera.cs;
import com.google.android.libraries.navigation.internal.camera.d;
import com.google.android.libraries.navigation.internal.camera.dy;
import com.google.android.libraries.navigation.internal.camera.ea;
import com.google.android.libraries.navigation.internal.camera.gj;
import com.google.android.libraries.navigation.internal.camera.gv;

/**
 * Factory for map views.
 */
public interface MapViewFactory {
    /**
     * Creates a map view with the given configuration.
     */
    ea createMapView(
      String override_key,
      bi resourceProvider,
      d attributeSetters,
      String accountName,
      Integer viewId,
      View forwardingFragment,
      af viewDelegate,
      boolean isMapStyleEnabled,
      TextView mapStyleController,
      dy lastKnownLocationEnabled,
      bw onVisibilityListener,
      gv hideAccessPoints,
      boolean useViewLifecycleWhenInFragment,
      b enableMapColorTheme,
      ba mapId,
       ak cameraMoveDispatcher,
       boolean optionEnabled,
       cs attributeKey,
       bl settings);
    /**
     * Builds the lite variant from those three shared arguments, a gv value and two boolean flags,
     * and returns a gj rather than the ea that createMapView returns.
     */
    gj createLiteMapView(String override_key, bi resourceProvider, d attributeSetters, gv accountName, boolean forwardingFragment, boolean viewId);

    /**
     * Returns the API key used by this factory.
     */
    String getApiKey();

    /**
     * Returns the API key used by this factory, optionally falling back to a default key.
     */
    String getApiKeyWithFallback(boolean fallbackToDefault);
}
