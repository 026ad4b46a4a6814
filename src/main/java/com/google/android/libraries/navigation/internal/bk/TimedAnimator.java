/*
 * A progress metric driven by a linear ValueAnimator that runs from 0 to 1000 over a given
 * duration. getMinCount reports the fixed 1000 total and getMaxCount the latest animated value.
 * startAt cancels any earlier run, starts the animator and schedules a completion task on the
 * SessionStore for the remaining time; that task sets the finished flag and invalidates bindings.
 * The two listener classes copy each frame's value in and clear the animator reference on end or
 * cancel. reset and startAt must run on the UI thread.
 */
package com.google.android.libraries.navigation.internal.bk;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.libraries.navigation.internal.tracing.AnimatorListeners;
import com.google.android.libraries.navigation.internal.ace.SessionStore;
import com.google.android.libraries.navigation.internal.bl.Metrics;
import com.google.android.libraries.navigation.internal.threading.ClearableRunnable;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.tracing.TraceWrappers;
import com.google.android.libraries.navigation.internal.binding.ViewBinder4;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Simple implementation for a metric animation. */
public class TimedAnimator implements Metrics {
  private final Metrics.Provider2 callback;
  private ValueAnimator animator;
  private final SessionStore scheduler;
  private final Executor executor;
  private boolean finished;
  private ClearableRunnable cancelable;
  /**
   * Latest animated value, between 0 and 1000; it stays 0 until the first frame.
   */
  private int currentValue;

  public TimedAnimator(Metrics.Provider2 callback, SessionStore scheduler, Executor executor) {
    this.callback = callback;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public void reset() {
    ThreadType.UI_THREAD.enforce(true);
    ValueAnimator animator = this.animator;
    if (animator != null) {
      animator.cancel();
    }
    ClearableRunnable cancelable = this.cancelable;
    if (cancelable != null) {
      // Nulling the delegate detaches the earlier run's completion work from its scheduled
      // wrapper.
      cancelable.delegate = null;
    }
  }

  public void start(long durationMillis) {
    startAt(durationMillis, null);
  }

  public void startAt(long durationMillis, Float initialProgress) {
    ThreadType.UI_THREAD.enforce(true);
    // Cancels any previous animator and completion task before the new run replaces them.
    reset();
    // The range 0 to 1000 matches the total reported by getMinCount.
    this.animator = ValueAnimator.ofInt(0, 1000);
    this.animator.setDuration(durationMillis);
    if (initialProgress != null) {
      // Jumps ahead in the animation; for example 0.25 starts the value at 250.
      this.animator.setCurrentFraction(initialProgress);
    }
    this.animator.setInterpolator(new LinearInterpolator());
    this.animator.addUpdateListener(new TimedAnimatorUpdateListener(this));
    this.animator.addListener(
        AnimatorListeners.wrapAnimatorListener(new TimedAnimatorListener(this)));
    this.animator.start();

    this.cancelable =
        ClearableRunnable.wrap(
            () -> {
              // The flag is set before invalidating so that bound views read the finished state.
              finished = true;
              callback.getMode();
              ViewBinder4.invalidate(TimedAnimator.this);
            });

    this.finished = false;
    // Completion is scheduled for the remaining time only; for example a duration of 2000 with a
    // progress of 0.25 gives (long)(2000 * 0.75) = 1500 ms.
    long offset =
        initialProgress != null
            ? (long) (durationMillis * (1.0f - initialProgress))
            : durationMillis;
    TraceWrappers.dispatch(
        scheduler.schedule(this.cancelable, offset, TimeUnit.MILLISECONDS),
        executor);
  }

  public boolean isFinished() {
    return this.finished;
  }

  public boolean isRunning() {
    // Becomes false once the listener clears the field on end or cancel.
    return this.animator != null && this.animator.isStarted();
  }

  @Override
  public Integer getMinCount() {
    return 1000;
  }

  @Override
  public Integer getMaxCount() {
    return currentValue;
  }

  /**
   * Accessors used by the listener classes to reach this object's private state.
   */
  static ValueAnimator getAnimator(TimedAnimator traderEventPublisher) {
    return traderEventPublisher.animator;
  }

  static void setCurrentValue(TimedAnimator traderEventPublisher, int currentValue2) {
    traderEventPublisher.currentValue = currentValue2;
  }

  static void clearAnimator(TimedAnimator traderEventPublisher, ValueAnimator animator) {
    // Always nulls the field.
    traderEventPublisher.animator = null;
  }
}
