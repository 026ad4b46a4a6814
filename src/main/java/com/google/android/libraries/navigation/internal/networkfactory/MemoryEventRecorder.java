/*
 * Receives each app-state event with the activity's simple name. AppStateMonitor holds one, which
 * is a no-op until MemoryMonitor installs its own.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

interface MemoryEventRecorder {
    void record(com.google.android.libraries.navigation.internal.ajm.m.d.b eventType, String info);
}
