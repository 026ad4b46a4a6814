/*
 * Implements each Settings2 getter by handing the TaskRunner a lambda that reads one ConfigImpl
 * key from the Enablement store. Every read therefore goes through the runner; with
 * TimingExecutor, for example, each read is timed. The defaults passed to store.get are 0 for the
 * integer settings and an empty string for the text settings.
 */
package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.config2.Enablement;

/**
 * Reads settings values from an {@link Enablement} through a {@link TaskRunner}.
 */
final class SettingsReader implements Settings2 {

  @Override
  public final int getMaxRetries() {
    return runner.run(() -> store.get(ConfigImpl.MAX_RETRIES, 0));
  }

  @Override
  public final int getTimeout() {
    return runner.run(() -> store.get(ConfigImpl.TIMEOUT, 0));
  }

  @Override
  public final String getName() {
    return runner.run(() -> store.get(ConfigImpl.NAME, ""));
  }

  @Override
  public final String getLabel() {
    return runner.run(() -> store.get(ConfigImpl.LABEL, ""));
  }

  SettingsReader(Enablement store, TaskRunner runner) {
    this.store = store;
    this.runner = runner;
  }

  private final Enablement store;
  private final TaskRunner runner;
}
