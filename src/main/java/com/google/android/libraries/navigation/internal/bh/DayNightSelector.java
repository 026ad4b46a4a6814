/*
 * Decides whether a Context is in night mode and builds day/night resource pairs from Android
 * resource ids or existing resources. A ThemeStatus provider is searched in a fixed order: the
 * ContextWrapper chain for a ThemeSource, then the activity component, then the global ThemeHost
 * component, and the first non-null result wins. chooseDayOrNight asks isNightMode and returns the
 * night value only when a provider was found and reports night mode; in every other case,
 * including no provider at all, it returns the day value. Lookup failures that throw
 * RuntimeException count as "no provider" rather than propagating.
 */
package com.google.android.libraries.navigation.internal.bh;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.navigation.internal.abf.Logger2;
import com.google.android.libraries.navigation.internal.abf.TextSpec;
import com.google.android.libraries.navigation.internal.theme.ThemeHost;
import com.google.android.libraries.navigation.internal.theme.ThemeSource;
import com.google.android.libraries.navigation.internal.theme.ThemeStatus;
import com.google.android.libraries.navigation.internal.jt.ActivityInjectUtil;
import com.google.android.libraries.navigation.internal.jt.InjectorHolder;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

/** Helper methods for selecting between day and night mode resources. */
public class DayNightSelector {
  private static final Logger2 logger =
      Logger2.getLogger("com/google/android/libraries/navigation/internal/bh/h");
  private static boolean nightOverride = false;

  /** Pairs the Android resources by a day and night mode pair. */
  public static DayNightValuePair dayNightResourceIds(int dayResource, int nightResource) {
    // Both ids are wrapped as color resources, so they must name colors, not drawables.
    return dayNightResource(
        AndroidResource.color(dayResource), AndroidResource.color(nightResource));
  }

  /** Pairs the {@link ColorResource}s together by a day and night mode pair. */
  public static DayNightValuePair dayNightResource(ColorResource day, ColorResource night) {
    return new DayNightValuePair(day, night);
  }

  /** Pairs the Android resources by a day and night mode pair. */
  public static DayNightDrawable dayNightDrawableIds(int day, int night) {
    // Both ids are wrapped as drawable resources.
    return dayNightDrawable(AndroidResource.drawable(day), AndroidResource.drawable(night));
  }

  /** Pairs the {@link DrawableResource}s together by a day and night mode pair. */
  public static DayNightDrawable dayNightDrawable(DrawableResource day, DrawableResource night) {
    return new DayNightDrawable(day, night);
  }

  /**
   * Checks the wrapper chain before injection, so a ThemeSource wrapping the context overrides the
   * activity component.
   */
  private static ThemeStatus findProvider(Context context) {
    ThemeStatus themer = findWrappedProvider(context);
    if (themer != null) {
      return themer;
    }
    themer = lookupProvider(context);
    if (themer != null) {
      return themer;
    }
    return null;
  }

  private static ThemeStatus lookupProvider(Context context) {
    // Any RuntimeException from injection, such as a context with no activity component, becomes
    // null so the caller can fall back.
    try {
      return ActivityInjectUtil.getActivityComponent(ThemeSource.class, context).getStatus();
    } catch (RuntimeException e) {
      return null;
    }
  }

  /**
   * Unwraps from the outermost wrapper inward and stops at the first ThemeSource, or returns null
   * once the base context is not a ContextWrapper.
   */
  private static ThemeStatus findWrappedProvider(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof ThemeSource) {
        return ((ThemeSource) context).getStatus();
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  private static ThemeStatus getProvider(Context context) {
    ThemeStatus themer = findProvider(context);
    if (themer != null) {
      return themer;
    }
    themer = lookupGlobalProvider();
    if (themer != null) {
      return themer;
    }

    ((Logger2.Api) Logger2.defaultApi).at(TextSpec.MEDIUM);
    return null;
  }

  private static ThemeStatus lookupGlobalProvider() {
    try {
      return InjectorHolder.getComponentOf(ThemeHost.class).getListener2();
    } catch (RuntimeException e) {
      return null;
    }
  }

  /**
   * Picks per call, so a stored pair follows mode changes; for example a provider reporting night
   * returns getNightValue, and a missing provider returns getDayValue.
   */
  static <T> T chooseDayOrNight(DayNightValue<T> pair, Context context) {
    if (isNightMode(context)) {
      return pair.getNightValue();
    }
    return pair.getDayValue();
  }

  /**
   * Walks the same wrapper chain as findWrappedProvider but reads isNightModeForced; false when no
   * ThemeSource is found.
   */
  private static boolean findNightFlag(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof ThemeSource) {
        return ((ThemeSource) context).isNightModeForced();
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return false;
  }

  private static boolean isNightModeActive(Context context) {
    // Night is reported only for a non-null provider whose isNightMode is true.
    ThemeStatus offerer = getProvider(context);
    if (offerer != null && offerer.isNightMode()) {
      return true;
    }

    findNightFlag(context);
    return false;
  }

  public static boolean isNightMode(Context context) {
    return isNightModeActive(context);
  }
}
