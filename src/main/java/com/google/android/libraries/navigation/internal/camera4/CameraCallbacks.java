/*
 * Declares callbacks a camera controller implements beyond Lifecycle: setting the camera type and
 * tilt, enter and exit hooks, a readiness query and a refresh.
 */
package com.google.android.libraries.navigation.internal.camera4;

import com.google.android.libraries.navigation.internal.camera3.CameraMode;
import com.google.android.libraries.navigation.internal.camerafocus.Lifecycle;

public interface CameraCallbacks extends Lifecycle {

  void setCameraState(CameraMode.CameraType type);

  void setTilt(Float tilt);

  void onEnter();

  void onExit();

  boolean isReady();

  void refresh();
}
