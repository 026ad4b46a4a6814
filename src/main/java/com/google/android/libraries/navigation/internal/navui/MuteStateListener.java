/*
 * Forwards the mute level picked in the tri-state mute view straight to the DuckingController.
 */
package com.google.android.libraries.navigation.internal.navui;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.speech.MuteLevel;

final class MuteStateListener implements TriStateMuteView.Listener {

  private final DuckingController navModel;

  MuteStateListener(DuckingController navModel) {
    this.navModel = navModel;
  }

  @Override
  public final void onMuteLevelSelected(MuteLevel muteLevel, String contentDescription) {
    navModel.setMuteLevel(muteLevel);
  }
}
