/*
 * A future whose whenDone lets callers register a Callback2. Each registration goes to
 * Futures.addCallback, wrapped in a CallbackAdapter, together with the executor fixed at
 * construction; create() supplies DefaultExecutor.INSTANCE as that executor.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.concurrent.AbstractFuture;
import com.google.android.libraries.navigation.internal.concurrent.Futures;

import java.util.concurrent.Executor;

public final class ExecutorCallbackFuture<T> extends AbstractFuture<T>
		implements com.google.android.libraries.navigation.internal.navigation.CallbackFuture<T> {
	private final Executor executor;

	public static <T> ExecutorCallbackFuture<T> create() {
		return new ExecutorCallbackFuture<>(com.google.android.libraries.navigation.internal.futures.DefaultExecutor.INSTANCE);
	}

	public ExecutorCallbackFuture(Executor executor) {
		this.executor = executor;
	}

	@Override
	public final void whenDone(com.google.android.libraries.navigation.internal.navigation.Callback2<T> callback) {
		// A new adapter is built for each registration; on failure the adapter throws
		// IllegalStateException instead of calling the callback.
		Futures.addCallback(this, new CallbackAdapter(callback), executor);
	}
}
