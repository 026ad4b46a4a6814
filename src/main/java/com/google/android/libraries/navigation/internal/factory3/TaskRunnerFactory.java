package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.metrics.NavFeatures;

/**
 * Factory to create TaskRunner instances for a given session.
 */
public interface TaskRunnerFactory {
  /**
   * One runner per session, so metrics are kept apart by session.
   */
  TaskRunner create(NavFeatures.SessionProvider sessionProvider);
}
