/*
 * Reacts to an activity coming to the foreground. It records APP_TO_FOREGROUND with the activity's
 * simple name, cancels pending follow-ups of both directions, then stores a task that records
 * APP_IN_FOREGROUND_FOR_SECONDS 10 seconds later.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import android.app.Activity;

import com.google.android.libraries.navigation.internal.ace.bf;

import java.util.concurrent.TimeUnit;

final class ForegroundTransitionListener implements com.google.android.libraries.navigation.internal.yj.a_2.h {
    private final AppStateMonitor owner;
    private final bf scheduler;

    ForegroundTransitionListener(AppStateMonitor owner, bf scheduler) {
        this.owner = owner;
        this.scheduler = scheduler;
    }

    @Override
    public final void a(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        AppStateMonitor.getRecorder(this.owner).record(com.google.android.libraries.navigation.internal.ajm.m.d.b.APP_TO_FOREGROUND, simpleName);
        // Clears both futures before storing the new one. A background transition arriving within
        // 10 seconds therefore cancels this follow-up before it records anything.
        AppStateMonitor.cancelTasks(this.owner);
        AppStateMonitor.setForegroundFuture(this.owner, this.scheduler.a(() -> {
            // getRecorder is called at run time, not when the task is scheduled, so a recorder
            // swap during the delay is honoured.
            AppStateMonitor.getRecorder(this.owner).record(com.google.android.libraries.navigation.internal.ajm.m.d.b.APP_IN_FOREGROUND_FOR_SECONDS, simpleName);
        }, 10L, TimeUnit.SECONDS));
    }
}
