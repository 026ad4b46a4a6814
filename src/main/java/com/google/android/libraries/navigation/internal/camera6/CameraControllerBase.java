/*
 * Switches the camera parameters held by the wrapped controller between following, overview and
 * inspect-point modes when a point is shown or hidden. showPointOnMap wraps the current parameters
 * as the previous parameters of a new inspect-point set and sets pendingUpdate. hidePointOnMap
 * acts only while pendingUpdate is set, and picks its target from those saved parameters. Each
 * switch calls setPolylineStyle on the controller and then the subclass hook onCameraStateChanged.
 * onResume and onPause toggle userInteracting, and onPause also drops state.
 */
package com.google.android.libraries.navigation.internal.camera6;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraCallbacks;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraLifecycle;
import com.google.android.libraries.navigation.internal.camera5.CameraMode;
import com.google.android.libraries.navigation.internal.camera5.CameraParameters;
import com.google.android.libraries.navigation.internal.camera5.InspectPointOnMapParameters;
import com.google.android.libraries.navigation.internal.camera5.InspectPointOnMapParametersBuilder;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.gi.MapUiState;
import com.google.android.libraries.navigation.internal.gi.PolylineOptionsBase;

public abstract class CameraControllerBase<S extends MapUiState, T extends PolylineOptionsBase<S, T>> implements CameraCallbacks, CameraLifecycle {
    /**
     * Shared default of following mode with no custom target, built once in the static block
     * below.
     */
    public static final CameraParameters DEFAULT_STATE;
    public final ConfigSource gestureHandler;
    public final T controller;
    /**
     * Set by a shown point and cleared by the next hide, so a hide with no show before it changes
     * nothing.
     */
    private boolean pendingUpdate;
    public S state;
    public boolean userInteracting;

    static {
        CameraParameters.Builder builder = new CameraParameters.Builder<>();
        builder.mode = CameraMode.FOLLOWING;
        builder.customTarget = null;
        DEFAULT_STATE = builder.build();
    }

    public CameraControllerBase(T t, ConfigSource configSource) {
        // A null controller is rejected here, because every show and hide reads and writes its
        // cameraParameters.
        this.controller = (T) Checks.checkNotNull(t);
        this.gestureHandler = configSource;
    }

    /**
     * Called right after each parameter change made by showPointOnMap or hidePointOnMap, so
     * subclasses see the new parameters.
     */
    public abstract void onCameraStateChanged();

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
    public void onDestroy() {
    }

    /** Leaves the inspected point and returns to the overview, or else to following. */
    @Override
    public final void hidePointOnMap() {
        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            CameraParameters inspectPointOnMapParameters = this.controller.cameraParameters;
            CameraParameters.Builder followingBuilder = new CameraParameters.Builder<>();
            followingBuilder.mode = CameraMode.FOLLOWING;
            CameraParameters following = followingBuilder.build();
            // Inspect parameters go back to their saved previous parameters only when those were
            // in overview mode; otherwise they go to fresh following parameters. For example,
            // overview then show then hide restores the saved overview parameters, while following
            // then show then hide builds new following parameters. Parameters that are not inspect
            // parameters stay as they are if already in overview, and otherwise become following.
            if (inspectPointOnMapParameters instanceof InspectPointOnMapParameters) {
                InspectPointOnMapParameters inspectPointOnMapParameters2 = (InspectPointOnMapParameters) inspectPointOnMapParameters;
                if (inspectPointOnMapParameters2.previousCameraParameters.mode == CameraMode.OVERVIEW) {
                    inspectPointOnMapParameters = inspectPointOnMapParameters2.previousCameraParameters;
                } else {
                    inspectPointOnMapParameters = following;
                }
            } else if (inspectPointOnMapParameters.mode != CameraMode.OVERVIEW) {
                inspectPointOnMapParameters = following;
            }
            this.controller.setPolylineStyle(inspectPointOnMapParameters);
            onCameraStateChanged();
        }
    }

    @Override
    public void onResume() {
        this.userInteracting = true;
    }

    @Override
    public void onPause() {
        // The held state is dropped on pause, and onResume does not restore it.
        this.state = null;
        this.userInteracting = false;
    }

    @Override
    public final void showPointOnMap(GeoPoint point) {
        // A null point is ignored and leaves pendingUpdate and the camera unchanged.
        if (point != null) {
            this.pendingUpdate = true;
            CameraParameters cameraParameters = this.controller.cameraParameters;
            T t = this.controller;
            // The current parameters seed the builder and are also saved as
            // previousCameraParameters for hidePointOnMap. If a second point is shown before any
            // hide, the first inspect parameters become the previous ones, so the later hide falls
            // back to following rather than overview.
            InspectPointOnMapParametersBuilder builder = new InspectPointOnMapParametersBuilder<>(cameraParameters);
            builder.mode = CameraMode.INSPECT_POINT_ON_MAP;
            builder.target = point;
            builder.previousCameraParameters = cameraParameters;
            t.setPolylineStyle((InspectPointOnMapParameters) builder.build());
            onCameraStateChanged();
        }
    }
}
