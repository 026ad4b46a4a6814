/*
 * Keeps a MuteConfig snapshot of the DuckingController's mute level and available levels, and
 * tells the binding layer when it changes. register subscribes to ducking callbacks and refreshes
 * at once. Each onChanged rebuilds the snapshot and notifies, and unregister stops the callbacks.
 * Level picks in the view reach the DuckingController through one MuteStateListener reused by
 * every rebuilt config. The muted flag is separate and changes only through setMuted.
 */
package com.google.android.libraries.navigation.internal.navui;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.common.views.MuteConfig;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.navcontract.TriStateMuteContract;

/**
 * A controller that is responsible for displaying and managing state of mute control.
 */
public class TriStateMuteController
    implements TriStateMuteContract, DuckingController.DuckingCallback {

  private final LayerProvider eventBus;
  private final DuckingController navModel;
  private final TriStateMuteView.Listener muteListener;

  private final boolean smallScreen;

  private MuteConfig muteView;
  private boolean muted = false;

  @Override
  public MuteConfig getMuteView() {
    return muteView;
  }

  @Override
  public Boolean isSmallScreen() {
    return smallScreen;
  }

  @Override
  public Boolean isMuted() {
    return muted;
  }

  public TriStateMuteController(
      Context context,
      LayerProvider eventBus,
      DuckingController navModel,
      ConfigSource navSession) {
    this.eventBus = eventBus;
    this.navModel = navModel;
    this.muteListener = new MuteStateListener(navModel);
    // Fixed at construction, so later configuration changes are not reflected; a smallest width of
    // exactly 360 dp counts as small.
    this.smallScreen = context.getResources().getConfiguration().smallestScreenWidthDp <= 360;
    this.muteView = new MuteConfig(
        navModel.getMuteLevel(), navModel.getLevels(), muteListener);
  }

  @Override
  public void onChanged() {
    // The config is rebuilt before notifying so bound views read the new level, not the old
    // snapshot.
    rebuildMuteView();
    LayerProvider.notifyChanged(this);
  }

  public void register() {
    navModel.addCallback(this);
    // Refreshing here covers level changes made while no callback was registered.
    rebuildMuteView();
    LayerProvider.notifyChanged(this);
  }

  public void unregister() {
    navModel.removeCallback(this);
  }

  private final void rebuildMuteView() {
    this.muteView = new MuteConfig(
        navModel.getMuteLevel(), navModel.getLevels(), muteListener);
  }

  public void setMuted(boolean muted) {
    // Notifies only on an actual change, so repeating the current value triggers no rebind.
    if (this.muted != muted) {
      this.muted = muted;
      LayerProvider.notifyChanged(this);
    }
  }
}
