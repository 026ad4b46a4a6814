/*
 * Runnable that starts the profiling cycle, passing true so a leftover trace file is deleted
 * before the first trace is scheduled.
 */
package com.google.android.libraries.navigation.internal.profiling;

public final class TraceStartTask implements Runnable {
    private CpuTraceRecorder owner;

    @Override
    public final void run() {
        this.owner.scheduleIfEligible(true);
    }

    public TraceStartTask(CpuTraceRecorder cpuTraceRecorder) {
        this.owner = cpuTraceRecorder;
    }
}
