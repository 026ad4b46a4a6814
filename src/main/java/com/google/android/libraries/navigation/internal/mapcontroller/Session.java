/*
 * Camera-mode controller that can also be registered as a map component. The constructor passes
 * every dependency straight to CameraModeController, and navigation-state updates are ignored.
 */
package com.google.android.libraries.navigation.internal.mapcontroller;

import com.google.android.libraries.navigation.internal.camera6.CameraModeController;
import com.google.android.libraries.navigation.internal.camerainput.CameraInput;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.mapui.MapComponent;
import com.google.android.libraries.navigation.internal.mapui.MapSettings;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;

import java.util.concurrent.Executor;

public final class Session extends CameraModeController implements MapComponent {
    public Session(MapSettings mapSettings, CameraInput cameraInput, Executor executor, EventBus eventBus) {
        super(mapSettings, cameraInput, executor, eventBus);
    }

    /**
     * Both states passed in are discarded, so navigation updates have no effect on this session.
     */
    @Override
    public final void onUpdate(NavigationState state, NavigationState state2) {
    }
}
