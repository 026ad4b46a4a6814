/*
 * Answers the nav UI's display-setting queries from the nav session config, the Android context's
 * screen class and configuration, and a locally held override flag. Each getter reads its source
 * on every call, with no caching, so answers follow config or screen changes.
 */
package com.google.android.libraries.navigation.internal.navui;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.devicestate.ScreenClass;
import com.google.android.libraries.navigation.internal.navcontract.NavUiSettingsContract;
import com.google.android.libraries.navigation.internal.callback.TtsCallback;

/**
 * NavUi-internal implementation of NavUiSettingsContract.
 */
public class NavUiSettings implements NavUiSettingsContract {
  private com.google.android.libraries.navigation.internal.ajn.a_2<TtsCallback> stateSource;

  private boolean overrideEnabled;

  private ConfigSource navSession;

  private Context context;

  @Override
  public ViewModel2.NullViewModel getMode() {
    // Each call runs onComplete once on the TtsCallback that stateSource.a() returns, then hands
    // back the shared empty view model.
    stateSource.a().onComplete();
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public Boolean isMapHeadingEnabled() {
    return navSession.getDomain().dimension.mapHeadingEnabled;
  }

  /**
   * Returns true only for the WIDE screen class.
   */
  @Override
  public Boolean isWideLayout() {
    ScreenClass screenClass = ScreenClass.forContext(context);
    // Calling equals on WIDE means a null screen class yields false rather than throwing.
    return ScreenClass.WIDE.equals(screenClass);
  }

  @Override
  public Boolean isTrafficVisible() {
    return navSession.getDirectionsExperiments().trafficVisible;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public Boolean isSmallScreen() {
    // The 360 dp cutoff is inclusive: a device whose smallest width is exactly 360 dp counts as
    // small.
    return context.getResources().getConfiguration().smallestScreenWidthDp <= 360;
  }

  @Override
  public Boolean isOverrideEnabled() {
    return overrideEnabled;
  }

  /**
   * Only stores the flag; this setter notifies nothing, so readers see the new value on their next
   * query.
   */
  public void setOverrideEnabled(boolean overrideEnabled) {
    this.overrideEnabled = overrideEnabled;
  }
}
