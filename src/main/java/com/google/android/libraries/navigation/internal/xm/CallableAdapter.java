/*
 * Adapts a plain CallableTask to AsyncCallable so ThrottledExecutor can queue it: when the task
 * runs, the wrapped callable is handed to the given executor's a(...), and the future that returns
 * becomes the task's result.
 */
package com.google.android.libraries.navigation.internal.xm;

import com.google.android.libraries.navigation.internal.ace.ListenableFuture;
import com.google.android.libraries.navigation.internal.ace.bg;

public final class CallableAdapter<R> implements ThrottledExecutor.AsyncCallable<R> {
    private ThrottledExecutor.CallableTask<R> callable;

    @Override
    public final ListenableFuture<R> call(bg executor) {
        return executor.a(this.callable);
    }

    public CallableAdapter(ThrottledExecutor.CallableTask<R> callable) {
        this.callable = callable;
    }
}
