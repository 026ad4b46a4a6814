/*
 * Overrides ControlDefaults for the speed-limit control: its vertical position follows the
 * device's smallest screen width, and isTraffic is fixed. State is held in two flags, compact and
 * toggled.
 */
package com.google.android.libraries.navigation.internal.speedlimit;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.colors.ColorPalette;
import com.google.android.libraries.navigation.internal.bk.ControlDefaults;
import com.google.android.libraries.navigation.internal.values.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;

/**
 * A class which defines the location for the speed limit view.
 */
public class SpeedLimitView extends ControlDefaults {

  private boolean compact;
  private boolean toggled;

  /**
   * When isEnabled() is false the palette is not consulted and DEFAULT is returned.
   */
  @Override
  public ViewModel2.State resolveColor(ColorPalette colors) {
    if (isEnabled()) {
      toggled ^= true;
      throw new NoSuchMethodError();
    }
    return ViewModel2.State.DEFAULT;
  }

  /**
   * Equal values return at once, leaving state unchanged.
   */
  public void setCompact(boolean compact) {
    if (this.compact != compact) {
      this.compact = compact;
      throw new NoSuchMethodError();
    }
  }

  /**
   * A device reporting smallestScreenWidthDp 360 gets 24dp because the bound in isSmallScreen is
   * inclusive; one reporting 411 gets 40dp.
   */
  @Override
  public Dimension getPositionY() {
    // The system configuration supplies the smallest screen width here.
    return Dimens.dp(isSmallScreen(Resources.getSystem()) ? 24.0 : 40.0);
  }

  @Override
  protected final boolean useCachedAnchor() {
    throw new NoSuchMethodError();
  }

  @Override
  public Boolean isTraffic() {
    return true;
  }

  private static boolean isSmallScreen(Resources resources) {
    return resources.getConfiguration().smallestScreenWidthDp <= 360;
  }
}
