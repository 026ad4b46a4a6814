package com.google.android.libraries.navigation.internal.mapcontrols;

/** Disables the style updater of a {@link TileStyleHost} when run. */
final class StyleRefreshTask implements Runnable {
  private final TileStyleHost owner;

  StyleRefreshTask(TileStyleHost updater) {
    owner = updater;
  }

  @Override
  public final void run() {
    // The updater is disabled whenever the task runs; it is never re-enabled here.
    TileStyleHost.getStyleUpdater(owner).setEnabled(false);
  }
}
