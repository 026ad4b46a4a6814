/*
 * Hands out one TileSlot per receiver request and moves all slots forward together in two steps.
 * post first makes each slot's latest item its shown one, then on the render thread retires every
 * slot so the shown item becomes active, and only after that posts the caller's runnable. post,
 * flushAll and TileSlot.accept all lock this object, so an item arriving mid-swap waits for the
 * swap to finish.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.renderer.RenderThreads;
import com.google.android.libraries.navigation.internal.overlay4.OverlayContainer;
import com.google.android.libraries.navigation.internal.overlay4.Receiver;
import com.google.android.libraries.navigation.internal.overlay.ReceiverFactory;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;

import java.util.ArrayList;
import java.util.List;

/** Hands out {@link TileSlot}s and swaps their contents together on the render thread. */
public final class CompositeDispatcher
    implements ReceiverFactory {
  private final PinTaskQueue executor;

  private final List<TileSlot<?>> entries = new ArrayList<>();

  /** Returns a receiver for a specific type of overlay. */
  @Override
  public final <T extends OverlayContainer<T, ?>> Receiver<T> getCache() {
    // The slot is built outside the lock, and only the list insert is guarded, so it cannot race a
    // loop over entries in post or flushAll.
    TileSlot<T> sink = new TileSlot<>(this);
    synchronized (this) {
      entries.add(sink);
      return sink;
    }
  }

  public CompositeDispatcher(PinTaskQueue executor) {
    this.executor = executor;
  }

  final synchronized void flushAll(Runnable r) {
    for (TileSlot<?> s : entries) {
      s.retire();
    }
    // A null runnable still retires every slot; only the follow-up post is skipped.
    if (r != null) {
      executor.postOnIdle(r);
      executor.flush();
    }
  }

  @Override
  public final synchronized void post(Runnable r) {
    for (TileSlot<?> s : entries) {
      s.commit();
    }
    Runnable task =
        () -> {
          flushAll(r);
        };
    // On the render thread the swap runs inline; otherwise it is queued on the executor and
    // flushed at once.
    if (RenderThreads.isRenderThread()) {
      task.run();
    } else {
      executor.postOnIdle(task);
      executor.flush();
    }
  }
}
