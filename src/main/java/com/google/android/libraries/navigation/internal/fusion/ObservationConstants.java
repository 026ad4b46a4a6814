/*
 * Tuning values shared by observation processing. Every field except validRange is public, static
 * and mutable, so a change made anywhere affects every reader.
 */
package com.google.android.libraries.navigation.internal.fusion;

import com.google.android.libraries.navigation.internal.location.Gaussian;

/**
 * Shared constants for observation processing.
 */
public final class ObservationConstants {
  public static double outlierThreshold = 3.0;
  public static double smoothingRate = 0.1;
  public static double initialWeight = 1.0;
  public static final Gaussian validRange = new Gaussian(0.0, 2.5);
  public static double convergenceTolerance = 1e-6;
  public static double minimumStep = 1e-3;
}
