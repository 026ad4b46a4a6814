/*
 * Runs on NavigatorManager's background executor once the terms check reports a status. It hands
 * that status to NavigatorManager.completeInit through the init callback's public owner and
 * environment fields.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.logs.NavLog;
import com.google.android.libraries.navigation.internal.connectivity.ResultCallback;

/** Completes the navigator initialization and reports the status. */
final class NavigationServiceReadyRunnable implements Runnable {

    private final NavigatorInitCallback owner;
    private final int status;

    NavigationServiceReadyRunnable(NavigatorInitCallback owner, int status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public final void run() {
    // The NAVIGATION_SERVICE_READY event is started before completeInit, and its callback gets the
    // status only after completeInit returns.
    ResultCallback resultCallback =
        this.owner.environment.getEventTimer().start(NavLog.Event.Type.NAVIGATION_SERVICE_READY);
    NavigatorManager.callCompleteInit(this.owner.owner, this.owner.environment, this.status);
    resultCallback.onResult(this.status);
  }
}
