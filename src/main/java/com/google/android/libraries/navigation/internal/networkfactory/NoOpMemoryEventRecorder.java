/*
 * Recorder that ignores every event: record only calls the empty AppStateMonitor.noOp.
 * AppStateMonitor starts with INSTANCE as its recorder, so app transitions are dropped until
 * MemoryMonitor replaces it.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

public final class NoOpMemoryEventRecorder implements MemoryEventRecorder {
    public static final NoOpMemoryEventRecorder INSTANCE = new NoOpMemoryEventRecorder(0);

    private NoOpMemoryEventRecorder() {
    }

    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryEventRecorder
    public final void record(com.google.android.libraries.navigation.internal.ajm.m.d.b eventType, String info) {
        AppStateMonitor.noOp();
    }

    public NoOpMemoryEventRecorder(int unused) {
    }
}
