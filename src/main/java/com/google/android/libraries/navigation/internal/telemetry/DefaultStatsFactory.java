/*
 * An injection factory whose get builds a new, separate DefaultStats on each call.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.inject.Factory;

public final class DefaultStatsFactory implements Factory {
  @Override
  public final Object get() {
    return new DefaultStats();
  }
}
