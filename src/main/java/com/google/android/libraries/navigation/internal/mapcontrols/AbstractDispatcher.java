package com.google.android.libraries.navigation.internal.mapcontrols;

import static com.google.android.libraries.navigation.internal.abb.Preconditions.checkNotNull;

import com.google.android.libraries.geo.mapcore.renderer.RenderThreads;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.overlay4.ClickType;
import com.google.android.libraries.navigation.internal.overlay4.OverlayContainer;
import com.google.android.libraries.navigation.internal.overlay4.Sink;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Base overlay container that queues runnables until {@link #flush()} and forwards events to a
 * single listener.
 */
public abstract class AbstractDispatcher<T extends OverlayContainer<T, S>, S extends cg>
    implements OverlayContainer<T, S> {
  /** Executor to which queued runnables are posted on flush. */
  private final PinTaskQueue executor;

  /**
   * Only one listener is held; a later addListener replaces the earlier one.
   */
  private Sink<? super T> listener = null;

  /**
   * Set only by hide(); lets isActive report true after the listener was dropped.
   */
  private boolean stopped = false;

  /**
   * Once true, queueOrRun runs work at once instead of queueing it; nothing here resets it.
   */
  public boolean drained = false;

  public boolean paused = false;

  /**
   * Guarded by this; filled only while not drained and drained by flush or clearPending.
   */
  private final List<Runnable> queue = new ArrayList<>();

  public AbstractDispatcher(PinTaskQueue executor) {
    this.executor = executor;
  }

  /**
   * Clears all pending state. Does not cancel any active listeners or call {@link
   * #clear}.
   */
  protected final synchronized void clearPending() {
    queue.clear();
  }

  @Override public synchronized void clear() {
    listener = null;
    stopped = false;
  }

  /**
   * On the render thread the runnable runs synchronously; elsewhere it is posted on idle and the
   * queue is flushed, so the caller does not wait for it.
   */
  protected final void runOrPost(Runnable runnable) {
    checkNotNull(executor);
    if (RenderThreads.isRenderThread()) {
      runnable.run();
    } else {
      executor.postOnIdle(runnable);
      executor.flush();
    }
  }

  /**
   * Marks this container as drained and runs all queued runnables, through the executor if one is
   * set. Does nothing further while paused.
   */
  public final void flush() {
    ImmutableList.Builder<Runnable> builder = new ImmutableList.Builder<>();
    synchronized (this) {
      // Set before the paused check, so even a paused flush stops further queueing and later posts
      // run directly.
      drained = true;
      if (paused) {
        return;
      }
      // The queue is copied and cleared under the lock, but the runnables run outside it so they
      // may post or flush again without deadlock.
      builder.addAll(queue);
      queue.clear();
    }
    ImmutableList<Runnable> snapshot = builder.build();
    Runnable r =
        () -> {
          int l = snapshot.size();
          for (int i1 = 0; i1 < l; i1++) {
            snapshot.get(i1).run();
          }
        };
    if (executor != null) {
      runOrPost(r);
    } else {
      r.run();
    }
  }

  @Override
  public final void post(Runnable r) {
    synchronized (this) {
      // Runnables posted while paused are dropped, not queued for later.
      if (paused) {
        return;
      }
    }
    queueOrRun(r);
  }

  /** Dispatches a single event to the current listener, if any. */
  protected final void dispatchEvent(ClickType type, T data) {
    Sink<? super T> snapshot;
    synchronized (this) {
      snapshot = listener;
    }
    if (snapshot != null) {
      int ordinal = type.ordinal();
      // Ordinal 0 goes to onNext, ordinal 1 to onComplete; any other type is ignored.
      if (ordinal != 0) {
        if (ordinal == 1) {
          snapshot.onComplete(data);
        }
      } else {
        snapshot.onNext(data);
      }
    }
  }

  protected abstract void onEvent(ClickType type);

  @Override
  public synchronized void addListener(Sink<? super T> sink) {
    listener = sink;
    stopped = false;
  }

  @Override
  public synchronized void hide() {
    listener = null;
    stopped = true;
  }

  public final synchronized boolean isStopped() {
    return stopped;
  }

  protected final synchronized boolean isActive() {
    // True while a listener is set or after hide() stopped it; false only after clear() or before
    // any listener.
    return listener != null || stopped;
  }

  /** Runs the runnable at once if already drained, else queues it; returns whether it ran. */
  protected final boolean queueOrRun(Runnable r) {
    boolean alreadyDrained;
    synchronized (this) {
      alreadyDrained = drained;
      if (!alreadyDrained) {
        queue.add(r);
      }
    }
    // Runs outside the lock so the runnable may call back into this container.
    if (alreadyDrained) {
      r.run();
      return true;
    }
    return false;
  }
}
