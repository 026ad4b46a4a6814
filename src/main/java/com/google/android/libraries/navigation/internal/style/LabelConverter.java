package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.overlay4.Provider2;

/** Converts callout views to providers and takes providers back. */
public interface LabelConverter {
  /** Returns the provider for the given callout view. */
  Provider2 resolve(CalloutView provider);

  /** Takes a provider back. */
  void accept(Provider2 provider);
}
