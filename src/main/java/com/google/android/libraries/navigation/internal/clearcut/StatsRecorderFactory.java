/*
 * A factory whose get builds a new StatsRecorder on every call, with no state shared between the
 * results.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.factory.Factory;

/** Factory for building a StatsRecorder. */
public final class StatsRecorderFactory implements Factory {
  @Override
  public final Object get() {
    return new StatsRecorder();
  }
}
