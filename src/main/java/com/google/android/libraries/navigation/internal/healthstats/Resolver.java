package com.google.android.libraries.navigation.internal.healthstats;

import com.google.android.libraries.navigation.internal.clientmetrics.EmptyProtos;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto;

/** Resolves a message for a name and a transition. */
public interface Resolver {
  /**
   * Returns the message for the given name and transition.
   */
  EmptyProtos.EmptyMessage resolve(String lifecycleClass, HealthProto.Snapshot.Transition transition);
}
