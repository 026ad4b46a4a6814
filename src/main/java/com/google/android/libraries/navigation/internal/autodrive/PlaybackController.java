/*
 * Runs a PlaybackTask on a background thread pool and paces it. The task loops on hasMore, which
 * blocks while paused and turns false once done; it calls advance after each tick and sleep
 * between ticks. pause, resume and finish change shared state under the object's monitor and wake
 * waiters with notifyAll. When the task returns, done is set, and the observer passed to start is
 * notified even if the task threw.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.threading.bh;

class PlaybackController
  implements PlaybackControl {
  public static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/iw/n");

  private final bc scheduler;
  private boolean started;
  public final PlaybackTask listener;
  public volatile boolean done;
  private int state = PlaybackState.RUNNING;
  private long tickCount = 0L;

  PlaybackController(bc scheduler, PlaybackTask listener) {
    super();
    this.scheduler = av.a(scheduler);
    this.listener = av.a(listener);
  }

  @Override
  public final synchronized void advance(String eventName) {
    ++this.tickCount;
    // A stepping controller lets exactly one tick through and then pauses.
    if (this.state == PlaybackState.STEPPING) {
      this.state = PlaybackState.PAUSED;
    }
    this.notifyAll();
  }
  public synchronized void pause() {
    this.state = PlaybackState.PAUSED;
    this.notifyAll();
  }
  public synchronized void resume() {
    this.state = PlaybackState.RUNNING;
    this.notifyAll();
  }
  // Waits up to one second regardless of the requested duration, or until playback is done.
  @Override
  public final synchronized void sleep(long timeRemainingToSleep) {
    long timeStart = System.currentTimeMillis();
    do {
      if (this.done) {
        return;
      } else {
        // Measured from entry, so a wakeup after 300 ms waits the remaining 700. Each notifyAll
        // causes done to be checked again.
        timeRemainingToSleep = 1000L - (System.currentTimeMillis() - timeStart);
        if (timeRemainingToSleep <= 0L) {
          return;
        } else {
          try {
            this.wait(timeRemainingToSleep);
          } catch (InterruptedException interruptedException) {
            // An interrupt during sleep reaches the task as an unchecked RuntimeException.
            throw new RuntimeException(interruptedException);
          }
        }
      }
    } while (true);
  }

  public synchronized void start(Tracker observer) {
    av.a(observer);
    // start may run once per controller, and never after finish.
    av.b(!this.started);
    av.b(!this.done);
    this.started = true;
    Runnable task = new Runnable() {
      @Override
      public void run() {
        try {
          listener.run(PlaybackController.this);
          // done is set under the lock so that threads blocked in hasMore or sleep wake and see
          // it.
          synchronized (PlaybackController.this) {
            PlaybackController.this.done = true;
            PlaybackController.this.notifyAll();
          }
        } finally {
          observer.onPlaybackFinished(PlaybackController.this);
        }

      }
    };
    bh thread = bh.BACKGROUND_THREADPOOL;
    this.scheduler.a(task, thread);
  }
  public synchronized void finish() {
    this.done = true;
    this.notifyAll();
  }
  @Override
  public final boolean hasMore() {
    synchronized (this) {
      // While paused, waits until a notifyAll changes the state or sets done. An interrupt returns
      // false, which ends the task loop.
      while (!this.done) {
        int playbackState = this.state;
        int pausedState = PlaybackState.PAUSED;
        if (playbackState != pausedState) break;
        try {
          this.wait();
          continue;
        } catch (InterruptedException ignored) {
          return false;
        }
      }
      return !this.done;
    }
  }
  private static final class PlaybackState {
    public static final int RUNNING = 1;
    public static final int STEPPING = 2;
    public static final int PAUSED = 3;
    private static final int[] STATES = createStates();

    private static int[] createStates() {
      return new int[] {RUNNING, STEPPING, PAUSED};
    }
  }
}
