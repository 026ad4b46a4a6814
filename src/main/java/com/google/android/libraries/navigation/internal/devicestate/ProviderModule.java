/*
 * Static factory that returns a ProviderImpl, built from a Context and a Source, typed as
 * ExperimentFlags.
 */
package com.google.android.libraries.navigation.internal.devicestate;

import android.content.Context;

import com.google.android.libraries.navigation.internal.sources.Source;

public final class ProviderModule {
  private ProviderModule() {
  }

  public static ExperimentFlags createProvider(Context context, Source source) {
    return new ProviderImpl(context, source);
  }
}
