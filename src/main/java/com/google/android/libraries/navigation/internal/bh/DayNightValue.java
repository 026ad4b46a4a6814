package com.google.android.libraries.navigation.internal.bh;

/** Represents a value which varies depending on day or night mode. */
public interface DayNightValue<T> {
  /** Returns the day mode value. */
  T getDayValue();

  /** Returns the night mode value. */
  T getNightValue();
}
