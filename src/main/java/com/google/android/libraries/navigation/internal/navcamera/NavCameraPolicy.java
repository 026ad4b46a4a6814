/*
 * Decides whether the nav camera should recenter by itself, from the map UI state and the compass
 * controller. shouldAutoRecenter first looks at the active alert. A search-result-list alert turns
 * the pending-override check off. No alert, or an alert that allows auto recenter, passes the
 * caller's flag through. Any other alert blocks recentering. Otherwise the answer is the negation
 * of isTrackingSuppressed.
 */
package com.google.android.libraries.navigation.internal.navcamera;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.camera5.CameraMode;
import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.gi.MapUiState;
import com.google.android.libraries.navigation.internal.navcompassmode.CompassController;

/**
 * Decides whether the nav camera should recenter automatically.
 */
public final class NavCameraPolicy {

  /**
   * Returns true when the camera already matches the compass. In overview that means the camera is
   * in OVERVIEW; otherwise it must be FOLLOWING with no focus override, and with no pending
   * override as well when apsNntsCheck is set.
   */
  private static boolean isTrackingSuppressed(
      MapUiState mapuiState, CompassController compassController, boolean apsNntsCheck) {
    // The override checks are skipped in overview, so apsNntsCheck has no effect here.
    if (compassController.isOverview()) {
      return mapuiState.cameraState.mode == CameraMode.OVERVIEW;
    }
    return mapuiState.cameraState.mode == CameraMode.FOLLOWING
        && mapuiState.cameraState.getFocusOverride() == null
        && (!apsNntsCheck || mapuiState.cameraState.getPendingOverride() == null);
  }

  /**
   * Returns whether the camera should automatically recenter.
   */
  public static boolean shouldAutoRecenter(
      MapUiState mapUiState, CompassController compassController, boolean apsNntsCheck) {
    // The search-result-list alert passes false; otherwise apsNntsCheck is forwarded.
    if (mapUiState.alert != null
        && av.a(mapUiState.alert).getType()
            == Alert.AlertType.ENROUTE_SEARCH_RESULT_LIST) {
      return !isTrackingSuppressed(mapUiState, compassController, false /* apsNntsCheck */);
    } else if (mapUiState.alert == null
        || av.a(mapUiState.alert).allowsAutoRecenter()) {
      return !isTrackingSuppressed(mapUiState, compassController, apsNntsCheck);
    }
    // An alert that disallows auto recenter blocks it whatever the camera state.
    return false;
  }
}
