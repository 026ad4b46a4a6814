package com.google.android.libraries.navigation.internal.devicestate;

/**
 * Reads the current {@link ConnectivityState} from {@link ExperimentFlags}.
 */
public final class ResultUnwrapper {

  public static ConnectivityState unwrapValue(ExperimentFlags
      experimentalFlags) {
    // Throws NullPointerException if state() returns null.
    return experimentalFlags.state().getValue();
  }

  private ResultUnwrapper() {}
}
