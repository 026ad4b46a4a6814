package com.google.android.libraries.navigation.internal.devicestate;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.libraries.navigation.internal.jt.InjectorHolder;
import com.google.android.libraries.navigation.internal.cache4.DeviceQuirks;

/**
 * ScreenClass is a screen abstraction intended to simplify layout behaviors across different
 * devices.
 */
@SuppressWarnings("deprecation")
public enum ScreenClass {
  /**
   * Constructor arguments are passed in the order legacy, wideLayout, tabletLayout, which differs
   * from the field order.
   */
  NARROW(/* legacy= */ false, /* wideLayout= */ false, /* tabletLayout= */ false),
  WIDE(/* legacy= */ false, /* wideLayout= */ true, /* tabletLayout= */ true),
  /** @Deprecated use {@link #wideLayout} and {@link #isLandscape} instead where possible */
  @Deprecated
  LEGACY_TABLET_PORTRAIT(/* legacy= */ true, /* wideLayout= */ false, /* tabletLayout= */ true),
  /** @Deprecated use {@link #wideLayout} and {@link #isLandscape} instead where possible */
  @Deprecated
  LEGACY_TABLET_LANDSCAPE(/* legacy= */ true, /* wideLayout= */ true, /* tabletLayout= */ true);

  /** Classify the ScreenClass given a configuration. */
  public static ScreenClass classify(Configuration config) {
    // The tablet check runs first, so a wide tablet is never classified as WIDE.
    if (isTabletConfig(config)) {
      if (isLandscapeConfig(config)) {
        return LEGACY_TABLET_LANDSCAPE;
      } else {
        return LEGACY_TABLET_PORTRAIT;
      }
    } else if (isWideConfig(config)) {
      return WIDE;
    }
    return NARROW;
  }

  /** Classify the ScreenClass given a context. */
  public static ScreenClass forContext(Context context) {
    return classify(context.getResources().getConfiguration());
  }

  public final boolean wideLayout;

  private final boolean legacy;
  private final boolean tabletLayout;

  private ScreenClass(boolean legacy, boolean wideLayout, boolean tabletLayout) {
    this.legacy = legacy;
    this.wideLayout = wideLayout;
    this.tabletLayout = tabletLayout;
  }

  /** Returns true iff the configuration maps to layout-land qualified resources */
  public static boolean isLandscape(Context context) {
    return isLandscapeConfig(context.getResources().getConfiguration());
  }

  private static boolean isLandscapeConfig(Configuration config) {
    // A square screen counts as portrait.
    return config.screenWidthDp > config.screenHeightDp;
  }

  /**
   * Never read or written here.
   */
  private static ScreenClass cachedClass = null;

  private static Boolean cachedTabletOverride;

  /**
   * Resolves the component when an injector is present but always returns false, so overrides
   * never apply.
   */
  private static boolean checkOverrides() {
    if (InjectorHolder.isInjectorSet()) {
      LocationSource.LocationSourceComponent component =
          InjectorHolder.getComponent(LocationSource.LocationSourceComponent.class);
      if (component != null) {
        component.getLocationSource();
      }
    }
    return false;
  }

  /**
   * @see Configuration#smallestScreenWidthDp
   */
  public static boolean isTablet(Context context) {
    return isTabletConfig(context.getResources().getConfiguration());
  }

  /**
   * @see Configuration#smallestScreenWidthDp
   */
  private static boolean isTabletConfig(Configuration config) {
    if (checkOverrides()) {
      return false;
    }
    // Computed from the given configuration on every call, so later configuration changes
    // are reflected.
    boolean tablet = !DeviceQuirks.isBlockedDevice() && config.smallestScreenWidthDp >= 600;
    cachedTabletOverride = tablet;
    return tablet;
  }

  @Deprecated
  private static boolean isWideConfig(Configuration config) {
    // Uses the current width, so it follows rotation, unlike the smallest-width tablet test.
    return config.screenWidthDp >= 600;
  }
}
