/*
 * Observes the alert source and hands each changed value to CameraModeController.setState, where a
 * null value clears the current alert.
 */
package com.google.android.libraries.navigation.internal.camera6;

import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.observable.Observer;

final class CameraStateListener implements Observer<Alert> {

    private final CameraModeController controller;

    CameraStateListener(CameraModeController cameraModeController) {
        this.controller = cameraModeController;
    }

    @Override
    public final void onChanged(Observable<Alert> observable) {
        this.controller.setState(observable.getValue());
    }
}
