/*
 * Reacts to an activity moving to the background. It records APP_TO_BACKGROUND with the activity's
 * simple name, cancels any pending follow-up of either direction, then passes scheduler.a a task
 * that records APP_IN_BACKGROUND_FOR_SECONDS after 10 seconds.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import android.app.Activity;

import com.google.android.libraries.navigation.internal.ace.bf;

import java.util.concurrent.TimeUnit;

final class BackgroundTransitionListener implements com.google.android.libraries.navigation.internal.yj.a_2.i {
    private final AppStateMonitor owner;
    private final bf scheduler;

    BackgroundTransitionListener(AppStateMonitor owner, bf scheduler) {
        this.owner = owner;
        this.scheduler = scheduler;
    }

    @Override
    public final void c(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        AppStateMonitor.getRecorder(this.owner).record(com.google.android.libraries.navigation.internal.ajm.m.d.b.APP_TO_BACKGROUND, simpleName);
        // Drops any earlier follow-up first. For example, a foreground transition at 0 s followed
        // by a background one at 4 s fires only the background follow-up, at 14 s.
        AppStateMonitor.cancelTasks(this.owner);
        AppStateMonitor.setBackgroundFuture(this.owner, this.scheduler.a(() -> {
            // The recorder is fetched when the task runs, so a recorder installed in the meantime
            // receives the follow-up.
            AppStateMonitor.getRecorder(this.owner).record(com.google.android.libraries.navigation.internal.ajm.m.d.b.APP_IN_BACKGROUND_FOR_SECONDS, simpleName);
        }, 10L, TimeUnit.SECONDS));
    }
}
