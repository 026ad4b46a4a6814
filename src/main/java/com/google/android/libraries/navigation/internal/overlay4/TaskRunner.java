/*
 * Schedules Startable work, and submits a TileDataSource with a UI-thread flag and an Executor.
 * Submitting returns an Animation2 that the caller configures and starts.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import java.util.concurrent.Executor;

public interface TaskRunner {

  void schedule(Startable startable);

  Animation2 submit(TileDataSource callback,
                    boolean runOnUiThread, Executor executor);
}
