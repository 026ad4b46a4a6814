/*
 * Counts finished tasks down from a positive total and, when the count reaches zero, hands itself
 * to the executor, whose run completes the future with null; tasks may report from any thread.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;

import java.util.concurrent.Executor;

/**
 * A thread-safe countdown that completes a future on the executor once every task is done
 */
final class BackgroundBarrier implements BitmapRenderer.Callback, Runnable {
	private final Executor executor;
	private final SettableFuture<Void> done;
	private int remaining;

	BackgroundBarrier(final Executor executor,
			final SettableFuture<Void> done, final int expected) {
		// An expected count of zero or less is rejected here, because no call to onTaskDone could
		// then bring remaining to exactly zero.
		ArrayUtils.checkArgument(expected > 0, "BackgroundBarrier given a count <= 0: %s", expected);
		this.executor = executor;
		this.done = done;
		this.remaining = expected;
	}

	@Override
	public final void onTaskDone(BitmapRenderer task) {
		boolean result = false;
		synchronized (this) {
			--this.remaining;
			if (this.remaining == 0) {
				result = true;
			}
		}
		// The executor is called after the lock is released; with expected 2, only the second call
		// sees zero, and further calls go negative and never schedule again.
		if (result) {
			this.executor.execute(this);
		}
	}

	@Override
	public final void run() {
		done.set(null);
	}
}
