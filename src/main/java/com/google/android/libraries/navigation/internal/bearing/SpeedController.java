/*
 * Tracks speed and accuracy from LocationSnapshot events and relays them to UpdateListeners. The
 * constructor registers an inner SpeedFixSubscriber on the EventBus. Each snapshot then goes
 * through onSpeedFix on the UI thread, which stores the values, derives an accuracy bucket, posts
 * ToggleEvent(true) when the controller becomes active, notifies listeners and arms a timeout. The
 * timeout fires two seconds after the latest fix. If no newer fix has arrived it posts
 * ToggleEvent(false) and restores the initial values; otherwise it re-arms for the time left.
 * start and stop only gate listener callbacks, and state is tracked either way.
 */
package com.google.android.libraries.navigation.internal.bearing;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.locationfix.LocationSnapshot;
import com.google.android.libraries.navigation.internal.locationfix.LocationUpdate;
import com.google.android.libraries.navigation.internal.locationfix.ToggleEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.threading.ViewGroupSpec;
import com.google.android.libraries.navigation.internal.updates.Buckets;
import com.google.android.libraries.navigation.internal.updates.Request;
import com.google.android.libraries.navigation.internal.updates.UpdateListener;
import com.google.android.libraries.navigation.internal.updates.UpdateProvider;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Forwards snapshot values to registered listeners and turns inactive when no snapshot has
 * arrived for two seconds.
 */
public class SpeedController implements UpdateProvider {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ew/e");

  /**
   * Guards listeners. Callbacks run while this lock is held, so a listener must not add or remove
   * listeners from inside a callback, because that would break the iteration.
   */
  private final Object lock = new Object();
  private final EventBus eventBus;
  private final bf scheduler;
  /**
   * Keys are weak, so a listener kept alive by nothing else can disappear from the set; callers
   * must hold their own reference.
   */
  private final WeakHashMap<UpdateListener, Object> listeners =
      new WeakHashMap<>();
  private final Executor callbackExecutor;
  private final Authenticator clock;

  /**
   * These three values, -1, NaN and -1, are what the controller holds while inactive, and
   * resetState restores them.
   */
  private volatile float latestSpeed = -1;
  private volatile float accuracy = Float.NaN;
  private volatile int speedBucket = -1;

  private final SpeedController.SpeedFixSubscriber subscriber;

  private boolean active = false;
  private volatile boolean enabled = false;
  /**
   * This is the latest fix time as the snapshot reports it. It is compared with clock.nowMs(), so
   * both must use the same time base.
   */
  private long lastFixMs = 0;
  /**
   * Allows only one pending timeout at a time.
   */
  private boolean timeoutScheduled = false;

  public SpeedController(EventBus eventBus, bf scheduler, Executor callbackExecutor, Authenticator clock) {
    this.eventBus = eventBus;
    this.scheduler = scheduler;
    this.callbackExecutor = callbackExecutor;
    this.clock = clock;

    this.subscriber = new SpeedController.SpeedFixSubscriber();
    GeneratedSubscriber.register(eventBus, this.subscriber);
  }

  @Override
  public void start() {
    this.enabled = true;
  }

  @Override
  public void stop() {
    this.enabled = false;
  }

  private final void onTimeout() {
    // Cleared first so that the scheduleTimeout call below can arm a new timeout.
    this.timeoutScheduled = false;
    if (this.isStale()) {
      this.setActive(false);
      return;
    }

    this.scheduleTimeout();
  }

  private final void notifySpeedBucket(int bucket) {
    if (!this.enabled) {
      return;
    }

    synchronized (this.lock) {
      for (UpdateListener listener : this.listeners.keySet()) {
        listener.onBucketChanged(bucket);
      }
    }
  }

  private final void notifySpeed(float speed) {
    if (!this.enabled) {
      return;
    }

    synchronized (this.lock) {
      for (UpdateListener listener : this.listeners.keySet()) {
        // Only speed carries data; the other arguments are fixed: heading -1000, altitude, counts
        // and accuracy null, horizontal accuracy -1 and vertical accuracy Float.MAX_VALUE.
        listener.onUpdate(speed, -1000.0F, null, null, null, -1.0F, Float.MAX_VALUE);
      }
    }
  }

  /**
   * Ignored, because values arrive only through LocationSnapshot events.
   */
  @Override
  public final void onLocationUpdate(LocationUpdate loc) {
  }

  @Override
  public final void handleRequest(Request request) {
  }

  @Override
  public final void addListener(UpdateListener listener) {
    synchronized (this.lock) {
      this.listeners.put(listener, null);
    }
  }

  private final void resetState() {
    this.latestSpeed = -1.0F;
    this.accuracy = Float.NaN;
    this.speedBucket = -1;
  }

  private void setActive(boolean active) {
    ThreadType.UI_THREAD.assertOnThread(true);
    // Acts only on a change, so a run of fixes posts a single ToggleEvent; when going inactive,
    // the values are cleared before the event is posted.
    if (active != this.active) {
      Boolean.valueOf(active);
      this.active = active;

      if (!this.active) {
        this.resetState();
      }

      this.eventBus.post(new ToggleEvent(this.active));
    }
  }

  private void scheduleTimeout() {
    ThreadType.UI_THREAD.assertOnThread(true);
    if (!this.timeoutScheduled) {
      // Waits until two seconds after the latest fix, never a negative delay: a fix at 10000 with
      // now at 10500 gives 1500 ms.
      long delayMs = Math.max(0L, this.lastFixMs + 2000L - this.clock.nowMs());

      try {
        SpeedController controller = this;
        ViewGroupSpec.watch(this.scheduler.a(() -> {
          controller.onTimeout();
        }, delayMs, TimeUnit.MILLISECONDS), this.callbackExecutor);
      } catch (RejectedExecutionException e) {
        // If the scheduler refuses the task, the controller goes inactive at once.
        this.setActive(false);
      }

      this.timeoutScheduled = true;
    }
  }

  @Override
  public final void removeListener(UpdateListener listener) {
    synchronized (this.lock) {
      this.listeners.remove(listener);
    }
  }

  private final void onSpeedFix(LocationSnapshot fix) {
    ThreadType.UI_THREAD.assertOnThread(true);
    this.lastFixMs = fix.getTimestamp();
    // The speed value is read from the snapshot's getBearing.
    this.latestSpeed = fix.getBearing();
    this.accuracy = fix.getAccuracy();
    int prevBucket = this.speedBucket;
    // Accuracy is rounded up before bucketing, so 40.2 becomes 41; any accuracy of 25 or less
    // forces bucket 4.
    this.speedBucket = Buckets.bucketFor((int) Math.ceil((double) this.accuracy));
    if (this.accuracy <= 25.0F) {
      this.speedBucket = 4;
    }

    // Order matters: the ToggleEvent goes out before listeners hear the bucket and the speed, and
    // the timeout is armed last from the new lastFixMs. After a reset the previous bucket is -1.
    this.setActive(true);
    if (prevBucket != this.speedBucket) {
      this.notifySpeedBucket(this.speedBucket);
    }

    this.notifySpeed(this.latestSpeed);
    this.scheduleTimeout();
  }

  private final boolean isStale() {
    // The check is inclusive, so exactly 2000 ms counts as stale.
    return this.clock.nowMs() - this.lastFixMs >= 2000L;
  }

  /**
   * A static bridge that lets SpeedFixSubscriber reach the private onSpeedFix.
   */
  static void forwardSpeedFix(SpeedController controller, LocationSnapshot fix) {
    controller.onSpeedFix(fix);
  }

  /**
   * The object the EventBus holds as target; each snapshot it receives goes to the enclosing
   * controller.
   */
  final class SpeedFixSubscriber {
    public final void deliver(LocationSnapshot fix) {
      SpeedController.forwardSpeedFix(SpeedController.this, fix);
    }
  }
}
