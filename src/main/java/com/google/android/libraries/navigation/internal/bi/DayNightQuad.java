package com.google.android.libraries.navigation.internal.bi;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.Equality;
import com.google.android.libraries.navigation.internal.devicestate.LocationSource;
import com.google.android.libraries.navigation.internal.jt.InjectorHolder;
import com.google.android.libraries.navigation.internal.binding.NightModes;
import com.google.android.libraries.navigation.internal.resources2.ResourceKey;

import java.util.Arrays;

/**
 * A generic class to pair objects into groups of four for day, night, and variable-configuration
 * instances.
 */
public class DayNightQuad<T> implements ResourceKey {
  private final T primaryDay;
  private final T primaryNight;
  private final T alternateDay;
  private final T alternateNight;

  protected DayNightQuad(T primaryDay, T primaryNight, T alternateDay, T alternateNight) {
    this.primaryDay = primaryDay;
    this.primaryNight = primaryNight;
    this.alternateDay = alternateDay;
    this.alternateNight = alternateNight;
  }

  /**
   * Since refreshNightState always returns false, the flag alone picks the set: flagged contexts
   * use the alternate pair, others the primary. Within a pair, night picks the Night slot and day
   * the Day slot.
   */
  protected final T select(Context context) {
    boolean inNight = NightModes.isNight(context);

    // Called for its component lookup; its result is constant.
    boolean refresh = refreshNightState();

    boolean isFlagged = NightModes.isNightFlagged(context);
    boolean usePrimary = !refresh && isFlagged;
    if (usePrimary) {
      return (inNight ? alternateNight : alternateDay);
    } else {
      return (inNight ? primaryNight : primaryDay);
    }
  }

  // Looks up the injected component only when an injector is set; always returns false.
  private static boolean refreshNightState() {
    if (InjectorHolder.isInjectorSet()) {
      LocationSource.LocationSourceComponent dependency =
          InjectorHolder.getComponentOf(LocationSource.LocationSourceComponent.class);
      if (dependency != null) {
        dependency.getLocationSource();
      }
    }

    return false;
  }

  /**
   * Hashes all four members in the same order equals compares them, keeping the two consistent.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {/* primaryDay= */ primaryDay,
              /* primaryNight= */ primaryNight,
              /* alternateDay= */ alternateDay,
              /* alternateNight= */ alternateNight});
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Any DayNightQuad subclass with equal members compares equal; the unchecked cast is harmless
    // because members are only compared.
    if (other instanceof DayNightQuad<?>) {
      DayNightQuad<T> otherQuad = (DayNightQuad<T>) other;
      return (Equality.equal(primaryDay, otherQuad.primaryDay))
          && Equality.equal(primaryNight, otherQuad.primaryNight)
          && Equality.equal(alternateDay, otherQuad.alternateDay)
          && Equality.equal(alternateNight, otherQuad.alternateNight);
    }
    return false;
  }
}
