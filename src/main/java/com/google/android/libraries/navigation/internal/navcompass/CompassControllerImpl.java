package com.google.android.libraries.navigation.internal.navcompass;

import com.google.android.libraries.navigation.internal.navcompassmode.CompassController;
import com.google.android.libraries.navigation.internal.navcompassmode.CompassListener;
import com.google.android.libraries.navigation.internal.navcompassmode.CompassMode;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.connection.ConnectionMonitor;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the compass mode state.
 *
 * <p>All methods in this class must be called on the UI thread.
 */
public final class CompassControllerImpl implements CompassController {
  /**
   * A HashSet, so adding the same listener twice keeps one entry.
   */
  private final Set<CompassListener> listeners;
  /**
   * May hold OVERVIEW while nav is inactive; readers go through resolveMode or isOverview so it
   * shows as NORTH_UP.
   */
  private CompassMode mode;

  /**
   * May be null; isNavStateActive then treats nav as inactive.
   */
  private final ClockSource navState;

  /**
   * Stored mode as seen by callers: OVERVIEW with nav inactive reads as NORTH_UP.
   */
  private final CompassMode resolveMode() {
    ThreadType.UI_THREAD.checkCurrentThread(true);

    // If nav is not active and overview mode has been selected, return north up mode.
    if (!isNavStateActive() && mode == CompassMode.OVERVIEW) {
      return CompassMode.NORTH_UP;
    }

    // Otherwise just return the selected mode.
    return mode;
  }

  /** Creates a new controller whose initial mode depends on the arguments and the nav state. */
  public CompassControllerImpl(
      boolean isCompassButtonEnabled,
      boolean startWithOverviewMode,
      Enablement enablement,
      ClockSource navState,
      ConnectionMonitor connectionMonitor) {
    // Enablement and connectionMonitor are not used here; only the two flags and nav state set the
    // starting mode.
    ThreadType.UI_THREAD.checkCurrentThread(true);

    this.navState = navState;
    // Start in overview if nav is active and it was requested; otherwise north up or heading up.
    mode =
        isNavStateActive() && startWithOverviewMode
            ? CompassMode.OVERVIEW
            : isCompassButtonEnabled ? CompassMode.NORTH_UP : CompassMode.HEADING_UP;
    listeners = new HashSet<>();
  }

  @Override
  public final void addListener(CompassListener listener) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    listeners.add(listener);
  }

  @Override
  public final boolean isNorthUpOrOverview() {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    // OVERVIEW while nav is inactive resolves to NORTH_UP, so the result is still true.
    return resolveMode() == CompassMode.NORTH_UP || resolveMode() == CompassMode.OVERVIEW;
  }

  @Override
  public final boolean isOverview() {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    // Unlike resolveMode, inactive nav with a stored OVERVIEW returns false here instead of being
    // remapped.
    return isNavStateActive() && mode == CompassMode.OVERVIEW;
  }

  private final boolean isNavStateActive() {
    return navState != null && navState.getState().isActive();
  }

  @Override
  public final boolean removeListener(CompassListener listener) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    return listeners.remove(listener);
  }
}
