package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.iconurl.IconUrlConfig;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.RawKey;
import com.google.android.libraries.navigation.internal.style.RenderStyle;
import com.google.android.libraries.navigation.internal.styling.StyleResolver;
import com.google.android.libraries.navigation.internal.iconfetch.FetchOptions;
import com.google.android.libraries.navigation.internal.iconfetch.IconFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Prefetches the icons used by a label style
 */
final class Prefetcher implements IconPrefetcher {
	/**
	 * Passed to the barrier for requests that returned a result
	 *
	 * <p>Results are not told apart, so one shared instance is enough
	 */
	private static final BitmapRenderer TOKEN = new BitmapRenderer();

	private final Executor executor;

	private final IconUrlConfig config;

	private volatile FetchOptions options;

	private final StyleResolver resolver;

	/**
	 * Requests every task and completes {@code done} once all of them have finished
	 * @param tasks
	 */
	final void runPrefetch(final List<PrefetchTask> tasks, final SettableFuture<Void> done) {
		// Read the volatile options once, so that every fetch in this batch uses the same options
		// even if setOptions runs meanwhile.
		final FetchOptions opts = this.options;
		// The barrier expects one count per task, but only fetches that return a result count down
		// below. If a fetch returns null, done completes only through later onTaskDone calls made
		// by the fetcher.
		final BackgroundBarrier results = new BackgroundBarrier(this.executor, done, tasks.size());

		int requested = 0;
		for (final PrefetchTask t : tasks) {
			if (IconFetcher.fetch(t.name, t.source, t.result, opts, this.config,
					"prefetch", results) != null) {
				++requested;
			}
		}

		// Count down once for every request that returned a result
		while (requested > 0) {
			--requested;
			results.onTaskDone(TOKEN);
		}
	}

	@Override
	public final ListenableFuture<Void> prefetch(final LabelStyle labelStyle) {
		return startPrefetch(buildTasks(this.resolver, labelStyle));
	}

	/** Builds the set of tasks needed to prefetch labelStyle */
	private static List<PrefetchTask> buildTasks(final StyleResolver resolver, final LabelStyle labelStyle) {
		// Capacity 3 is only an initial size; each Labels object adds one task per label plus one
		// for itself.
		final ArrayList<PrefetchTask> tasks = new ArrayList<>(3);

		final RawKey startKey = labelStyle.getRawKey();
		// A missing start or end Labels falls back to the default instance, so both ends are
		// always visited.
		collectTasks(resolver, startKey.start == null ? Labels.DEFAULT_INSTANCE : startKey.start,
				labelStyle, tasks);
		final RawKey endKey = labelStyle.getRawKey();
		collectTasks(resolver, endKey.end == null ? Labels.DEFAULT_INSTANCE : endKey.end,
				labelStyle, tasks);
		return tasks;
	}

	/** Collects the tasks for each label and for the Labels object itself */
	private static void collectTasks(final StyleResolver resolver, final Labels labels, final LabelStyle labelStyle,
																	 final List<PrefetchTask> result) {
		for (int i = 0; i < labels.labels.size(); ++i) {
			final Label2 label = labels.labels.get(i);
			final RenderStyle resolved = resolver.resolve(label, labelStyle, labelStyle.getLayer());
			// A style without placement or with an empty icon spec needs no icon, so it yields no
			// task.
			if (resolved.hasPlacement() && !resolved.iconSpec.isEmpty()) {
				result.add(new PrefetchTask(label.text, resolved.iconSpec, resolved));
			}
		}

		final RenderStyle resolved = resolver.resolve(labels, labelStyle, labelStyle.getLayer());
		if (resolved.hasPlacement() && !resolved.iconSpec.isEmpty()) {
			// The empty name marks the task for the whole Labels object rather than for a single
			// label.
			result.add(new PrefetchTask("", resolved.iconSpec, resolved));
		}
	}

	/**
	 * Kicks off the prefetch operation on a background thread
	 *
	 *
	 * @return A ListenableFuture that is resolved once all tasks have finished, or null if there's
	 *     nothing to do.
	 */
	private ListenableFuture<Void> startPrefetch(final List<PrefetchTask> tasks) {
		// Returning null rather than a future is needed because BackgroundBarrier rejects a count
		// of zero; callers must handle null.
		if (tasks.isEmpty()) {
			return null;
		}

		final SettableFuture<Void> done = new SettableFuture<>();
		// The tasks are requested on the executor, so prefetch returns without waiting for any
		// fetch.
		this.executor.execute(()-> {
			runPrefetch(tasks, done);
		});
		return done;
	}

	Prefetcher(final Executor executor, final IconUrlConfig config, final StyleResolver resolver) {
		this.executor = executor;
		this.config = config;
		this.resolver = resolver;
		this.options = FetchOptions.DEFAULT;
	}

	@Override
	public final void setOptions(final FetchOptions options) {
		this.options = options;
	}
}
