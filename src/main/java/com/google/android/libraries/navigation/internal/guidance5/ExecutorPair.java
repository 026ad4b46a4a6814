package com.google.android.libraries.navigation.internal.guidance5;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorPair {
    // Only checks that both executors are non-null; nothing is kept.
    public ExecutorPair(Executor firstExecutor, Executor secondExecutor) {
        // Nothing is stored; the constructor only fails fast when either executor is null.
        new ArrayList<>();
        Executor checkedFirstExecutor = av.a(firstExecutor);
        Executor checkedSecondExecutor = av.a(secondExecutor);
    }
}
