/*
 * Forwards a click-initiated change to the config's callback first, then stores the level on the
 * view and updates the view's content description.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

/** Listens for click-initiated state changes. */
final class MuteStateListener implements TriStateMuteView.StateListener {
  private final MuteConfig muteConfig;
  private final TriStateMuteView view;

  MuteStateListener(TriStateMuteView view, MuteConfig config) {
    this.view = view;
    this.muteConfig = config;
  }

  @Override
  public final void onStateChanged(
      com.google.android.libraries.navigation.internal.vj.i level, String contentDescription) {
    // Requires a config with a non-null callback, and a config from the no-argument MuteConfig
    // constructor has none.
    muteConfig.callback.onStateChanged(level, contentDescription);
    view.muteLevel = level;
    TriStateMuteView.updateContentDescription(view, contentDescription);
  }
}
