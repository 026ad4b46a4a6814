/*
 * Defines the contract for a map layer. It covers registering and removing refresh listeners,
 * getting and setting zoom, overlay mode, mode and level, applying style from feature flags and
 * resources, and toggling visibility, night mode and enabled state. It also declares lifecycle
 * calls: start, stop, pause, resume, reset and release.
 */
package com.google.android.libraries.navigation.internal.locationlayer;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.dotstyle.DotMode;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;

public interface MapLayer {
    void addCallback(RefreshListener refreshListener);

    float getZoom();

    DotMode getOverlay();

    int getMode();

    LatLng2 getLevel();

    void applyStyle(FeatureFlags featureFlags, Resources resources);

    boolean supportsLevel(LatLng2 latLng2);

    void setVisible(boolean isVisible);

    void setNightMode(boolean nightMode);

    void start();

    void stop();

    void pause();

    void resume();

    void reset();

    void release();

    void setOverlay(DotMode dotMode);

    void setMode(int mode);

    void setEnabled(boolean isEnabled);

    void setZoom(float zoom);

    void removeCallback(RefreshListener refreshListener);
}
