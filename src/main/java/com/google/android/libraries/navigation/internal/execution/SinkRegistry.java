/*
 * Holds six process-wide ThreadChecker slots. Each starts as AlwaysOnThread.INSTANCE and is
 * replaced through its setter; main, aux and log can also be read or assigned directly.
 */
package com.google.android.libraries.navigation.internal.execution;

import com.google.android.libraries.navigation.internal.xj.AlwaysOnThread;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;

public final class SinkRegistry {
    /**
     * Shared starting value for every slot, so a slot that was never set holds this checker rather
     * than null.
     */
    private static final ThreadChecker nullSink = AlwaysOnThread.INSTANCE;
    public static volatile ThreadChecker main = nullSink;
    private static volatile ThreadChecker backup = nullSink;
    private static volatile ThreadChecker primary = nullSink;
    public static volatile ThreadChecker aux = nullSink;
    private static volatile ThreadChecker fallback = nullSink;
    public static volatile ThreadChecker log = nullSink;

    /**
     * Like every setter here, stores the argument with no null check. Because the slots are
     * volatile, other threads see the new checker on their next read.
     */
    public static void setBackup(ThreadChecker checker) {
        SinkRegistry.backup = checker;
    }

    public static void setAux(ThreadChecker checker) {
        aux = checker;
    }

    public static void setLog(ThreadChecker checker) {
        log = checker;
    }

    public static void setMain(ThreadChecker checker) {
        main = checker;
    }

    public static void setFallback(ThreadChecker checker) {
        fallback = checker;
    }

    public static void setPrimary(ThreadChecker checker) {
        primary = checker;
    }

}
