/*
 * Receives the terms-and-permission status for NavigatorManager and moves the rest of
 * initialization onto the manager's background executor.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.environment.NavigationEnvironment;

import java.util.concurrent.Executor;

/** Continues the navigator initialization on the background executor. */
final class NavigatorInitCallback implements PermissionResultCallback {

    /**
     * Public so NavigationServiceReadyRunnable can reach the manager and environment.
     */
    public final NavigatorManager owner;
    public final NavigationEnvironment environment;

    NavigatorInitCallback(NavigatorManager owner, NavigationEnvironment environment) {
        this.owner = owner;
        this.environment = environment;
    }

    @Override
    public final void onResult(int status) {
        // The checker may call onResult synchronously inside requestNavigator, so completeInit is
        // posted to the background executor.
        Executor executor = NavigatorManager.getBackgroundExecutor(owner);
        executor.execute(new NavigationServiceReadyRunnable(this, status));
    }
}
