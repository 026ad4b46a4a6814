package com.google.android.libraries.navigation.internal.mapadapter;

import com.google.android.libraries.geo.mapcore.renderer.RenderLifecycle;
import com.google.android.libraries.navigation.internal.camera.MapLoadedCallbackManager;
import com.google.android.libraries.navigation.internal.camera.SceneState;
import com.google.android.libraries.navigation.internal.camera2.CameraAnimator;
import com.google.android.libraries.navigation.internal.camera2.CameraSourceController;
import com.google.android.libraries.navigation.internal.mapcontainer.ContainerState;
import com.google.android.libraries.navigation.internal.mapcontainer.FeatureFlags;
import com.google.android.libraries.navigation.internal.rendering.RenderTask;
import com.google.android.libraries.navigation.internal.util.Checks;

/**
 * A render lifecycle object responsible for determining whether the Google Map view is ready.
 */
public final class MapReadinessMonitor implements RenderLifecycle {

    /**
     * The callback manager to whom we notify map readiness.  Final.
     */
    private final MapLoadedCallbackManager callbackManager;

    /**
     * The map container. Guarded by 'this'.
     */
    private FeatureFlags mapContainer;

    /** Guarded by 'this'. */
    private CameraSourceController cameraController;

    /** Used to trigger updating the viewport size when the surface changes.
     * Guarded by 'this'. */
    private CameraAnimator worldStateProvider;

    /**
     * Guarded by 'this'.
     */
    private RenderTask renderTask;

    /** The scene state. Guarded by 'this'. */
    private SceneState sceneState;

    /**
     * Constructs a MapReadinessMonitor.
     *
     * @param callbackManager The manager notified of map readiness.  Must not be null.
     */
    public MapReadinessMonitor(MapLoadedCallbackManager callbackManager) {
        this.callbackManager = Checks.checkNotNull(callbackManager, "mapLoadedCallbackManager");

        // The fields are reassigned under the lock so the nulls are published under the same
        // monitor that later readers use, even though they already start as null.
        synchronized (this) {
            this.mapContainer = null;
            this.cameraController = null;
            this.worldStateProvider = null;
            this.renderTask = null;
            this.sceneState = null;
        }
    }

    /**
     * Tells this object which map components to use for readiness determination.
     *
     * @param mapContainer The map container.  Must not be null.
     * @param cameraController The camera source controller.  Must not be null.
     * @param worldStateProvider The world state provider.  Must not be null.
     */
    public synchronized void setMapComponents(
            FeatureFlags mapContainer, CameraSourceController cameraController, CameraAnimator worldStateProvider) {
        this.mapContainer = Checks.checkNotNull(mapContainer, "mapContainer");
        this.cameraController = Checks.checkNotNull(cameraController, "cameraSourceController");
        this.worldStateProvider = Checks.checkNotNull(worldStateProvider, "worldStateProvider");
    }

    /**
     * Sets the scene state.
     *
     * @param sceneState The scene state.
     */
    public synchronized void setSceneState(SceneState sceneState) {
        this.sceneState = sceneState;
    }

    @Override
    public void onInit() {
        // Every component is read and the verdict published under one lock, so a concurrent
        // setMapComponents or setSceneState cannot swap a component partway through the check.
        synchronized (this) {
            final boolean mapIsReady;

            // When the scene reports loaded or rendered, the map container's state decides;
            // otherwise both the map container and the camera controller must report ready.
            boolean sceneReady = (this.sceneState != null && (this.sceneState.isLoaded() || this.sceneState.isRendered()))
                    && this.mapContainer != null;

            if (sceneReady) {
                // Here mapContainer is known to be non-null, because sceneReady already required
                // it.
                int state = this.mapContainer.getState();
                mapIsReady = state == ContainerState.LOADED || state == ContainerState.RENDERED
                        || state == ContainerState.SETTLED;
            } else {
                // Before setMapComponents has run, both fields are null and the map is reported as
                // not loaded rather than throwing.
                boolean containerReady = this.mapContainer != null && this.mapContainer.isReady();
                boolean cameraReady = this.cameraController != null && this.cameraController.isReady();
                mapIsReady = containerReady && cameraReady;
            }

            // This runs on every init, so the loaded flag can go back to false as well as turn
            // true.
            callbackManager.setMapLoaded(mapIsReady);
        }
    }

    @Override
    public void onStart() {
        synchronized (this) {
        }
    }

    @Override
    public void onStop() {
        // This runs without the lock and touches only the final callbackManager, so a stopped map
        // is always reported as not loaded.
        callbackManager.setMapLoaded(false);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onSurfaceChanged() {
        CameraAnimator worldStateProviderToUse;
        // Only the reference is read under the lock; updateViewportSize is then called outside it,
        // so the monitor is not held during that call.
        synchronized (this) {
            worldStateProviderToUse = this.worldStateProvider;
        }
        if (worldStateProviderToUse != null) {
            worldStateProviderToUse.updateViewportSize();
        }
    }
}
