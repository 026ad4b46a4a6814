/*
 * Schedule callback that ignores the outcome of a transport schedule, including any exception. Its
 * shared instance is the one TransportEventLogger passes.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.datatransport.TransportScheduleCallback;

public final class NoOpScheduleCallback implements TransportScheduleCallback {
    public static final NoOpScheduleCallback instance = new NoOpScheduleCallback(0);

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
    }

    private NoOpScheduleCallback() {
    }

    public NoOpScheduleCallback(int i) {
    }
}
