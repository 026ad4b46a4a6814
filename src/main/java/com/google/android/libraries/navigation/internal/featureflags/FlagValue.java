package com.google.android.libraries.navigation.internal.featureflags;

import com.google.android.libraries.navigation.internal.xl.Observable;

/** Exposes a boolean flag as an observable value and as its current state. */
public interface FlagValue {
  public Observable<Boolean> getFlag();

  boolean isEnabled();
}
