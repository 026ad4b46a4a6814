/*
 * Implements Resolver by ignoring the name and transition and returning null for every call;
 * DEFAULT_INSTANCE is the one that PersistPolicy.defaultBuilder installs.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import com.google.android.libraries.navigation.internal.clientmetrics.EmptyProtos;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto;

/** A {@link Resolver} that always returns {@code null}. */
public final class NoopResolver implements Resolver {
  private NoopResolver() {
  }

  @Override
  public final EmptyProtos.EmptyMessage resolve(String tag, HealthProto.Snapshot.Transition location) {
    return null;
  }

  public NoopResolver(int unused) {
  }

  public static final NoopResolver DEFAULT_INSTANCE = new NoopResolver(0);
}
