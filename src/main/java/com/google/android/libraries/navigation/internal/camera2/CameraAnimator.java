package com.google.android.libraries.navigation.internal.camera2;

import android.view.View;

import com.google.android.libraries.navigation.internal.adv.aa;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.adv.z;
import com.google.android.libraries.navigation.internal.camera2.d;
import com.google.android.libraries.navigation.internal.camera2.f;
import com.google.android.libraries.navigation.internal.camera2.h;
import com.google.android.libraries.navigation.internal.camera2.l;
import com.google.android.libraries.navigation.internal.camera2.y;

import java.util.concurrent.Executor;

/**
 * Animates the camera on the render thread and keeps the UI thread camera state in sync with the
 * render thread camera state.
 */
public class CameraAnimator implements com.google.android.libraries.navigation.internal.rv.b {

  /** Used to communicate with our MapView */
  private final com.google.android.libraries.navigation.internal.rq.a_2 mapCore;

  /** Engine for executing animations against current position state. */
  private final h cameraSourceController;

  /** Camera state owned by the UI thread. */
  private final y uiThreadState;

  /** Camera state owned by the render thread. */
  private final y renderThreadState;

  /** An {@link Executor} which should run on the UI thread. */
  private final Executor uiThreadExecutor;

  /** Ensures that thread access is correct. */
  private final aa uiThreadChecker;

  /** Defines the camera state at the end of camera frame currently being processed. */
  private final l.a_2 mutableEndFrameState;

  private d listener;

  /**
   * Represents the current engine sequence, this field is protected by the instance monitor but
   * read with relaxed semantics on both the UI and the render thread, it is used to signal that a
   * camera update is pending.
   */
  private long sequence;

  /**
   * Represents the last sequence that the camera was animated, and thus involved in the processing
   * of an animation step. This field is protected by an instance monitor and is read and written by
   * both the render and UI thread.
   */
  private long animationSequence;

  /** Constructs a new {@code CameraAnimator}. */
  public CameraAnimator(
      com.google.android.libraries.navigation.internal.rq.a_2 mapCore,
      h cameraSourceController,
      y uiThreadState,
      y renderThreadState) {
    this(
        mapCore,
        cameraSourceController,
        uiThreadState,
        renderThreadState,
        z.b(),
        aa.a,
        new l.a_2());
  }

  private CameraAnimator(
      com.google.android.libraries.navigation.internal.rq.a_2 mapCore,
      h cameraSourceController,
      y uiThreadState,
      y renderThreadState,
      Executor uiThreadExecutor,
      aa uiThreadChecker,
      l.a_2 mutableEndFrameState) {
    this.mapCore = r.a(mapCore, "mapCore");
    this.cameraSourceController =
        r.a(cameraSourceController, "cameraSourceController");
    this.uiThreadState = r.a(uiThreadState, "uiThreadState");
    this.renderThreadState = r.a(renderThreadState, "renderThreadState");
    this.uiThreadExecutor = r.a(uiThreadExecutor, "uiThreadExecutor");
    this.uiThreadChecker = r.a(uiThreadChecker, "uiThreadChecker");
    this.mutableEndFrameState = r.a(mutableEndFrameState, "mutableEndFrameState");
    this.sequence = 0;
    this.animationSequence = 0;
    this.listener = null;
  }

  /**
   * Returns the current UI thread camera state. This method must be called on the UI thread only.
   *
   * <p>The current UI thread camera state represents the latest value the caller should expect to
   * render.
   */
  public y getUiThreadState() {
    uiThreadChecker.a();
    return uiThreadState;
  }

  @Override
  public int a(com.google.android.libraries.navigation.internal.rv.y viewport) {
    r.a(viewport, "Null camera onAnimate");

    synchronized (this) {
      // While nothing has been animated yet, sync the render thread state from the uiThreadState
      if (animationSequence == 0) {
        renderThreadState.a(uiThreadState.d(), uiThreadState.e());
        renderThreadState.a(uiThreadState.j());
      }
      // Remember the sequence the animation starts against.
      animationSequence = sequence;

      mutableEndFrameState.a();

      if (com.google.android.libraries.navigation.internal.air.h.p()) {
        uiThreadExecutor.execute(
            () -> {
              uiThreadChecker.a();
              synchronized (this) {
                // Only a sequence newer than this frame's snapshot means the UI thread has a
                // pending update to push to the render state.
                if (sequence > animationSequence) {
                  renderThreadState.a(uiThreadState);
                }
              }
            });
      }

      cameraSourceController.a(mutableEndFrameState, renderThreadState);
      renderThreadState.a(mutableEndFrameState.d, mutableEndFrameState.e);

      // Dispatch an update event.
      dispatchEndFrame(new l(mutableEndFrameState));

      cameraSourceController.b();
    }

    boolean moreUpdatesRequired = cameraSourceController.d();
    // Returns 0 while the controller still has work, so another frame is requested, and 6 once it
    // reports none.
    return moreUpdatesRequired ? 0 : 6;
  }

  @Override
  public com.google.android.libraries.navigation.internal.rx.i a() {
    return cameraSourceController.a();
  }

  /**
   * Dispatches the end frame state to the listener. This is placed in a runnable which is executed
   * on the UI thread, if another sequence is run while processing a frame, then that update
   * will be ignored.
   */
  private void dispatchEndFrame(l frameState) {
    uiThreadChecker.b();

    r.a(frameState);

    if (!frameState.a) {
      return;
    }

    // Captured under the lock so the UI thread runnable compares against the sequence this frame
    // used, not a later one.
    final long animationSequence = this.animationSequence;

    uiThreadExecutor.execute(
        () -> {
          uiThreadChecker.a();
          // A newer update made on the UI thread supersedes this frame, so its result is dropped
          // and the listener is not called.
          if (!applyIfCurrent(animationSequence)) {
            return;
          }

          if (listener != null) {
            listener.a(frameState.b);
          }
        });
  }

  /** Updates the last known viewport size. */
  public void updateViewportSize() {
    uiThreadChecker.b();

    // The render state is updated right away; the UI state is updated later on the UI thread with
    // the view's current size.
    renderThreadState.k();

    uiThreadExecutor.execute(
        () -> {
          uiThreadChecker.a();
          View view = mapCore.a();
          uiThreadState.a(view.getWidth(), view.getHeight());
          uiThreadState.k();
        });
  }

  /**
   * Runs a cameraUpdate
   *
   * <p>We run the update and then increase the sequence causing any current or pending update
   * events to get ignored. This ensures that the update is applied in full and the new camera
   * position will shine through.
   */
  public void applyUpdate(f update) {
    runSynchronized(() -> cameraSourceController.a(update, uiThreadState));
  }

  /** Runs the given callback which can manipulate state under a lock. */
  void runSynchronized(Runnable callback) {
    uiThreadChecker.a();

    // Perform the actual update
    synchronized (this) {
      callback.run();
      // Incremented after the callback, still inside the lock, so any frame that snapshotted the
      // old value is treated as stale.
      sequence++;
    }

    // Called outside the lock so the lock is not held while this call runs.
    mapCore.m();
  }

  /**
   * Allows the caller to specify a listener which will be called whenever the animator
   * recalculates the camera position.
   */
  public void setListener(d listener) {
    uiThreadChecker.a();
    this.listener = listener;
  }

  /**
   * Determines whether the sequence has stopped advancing. If so then the ui state is updated to
   * match the render state.
   *
   * <p>Note: this should only be executed on the UI thread.
   */
  public void finishIfIdle() {
    uiThreadChecker.a();

    // If no newer update is pending, adopt the render thread state.
    synchronized (this) {
      // Any update newer than the last animated frame keeps the UI state, so pending user changes
      // are not overwritten.
      if (sequence <= animationSequence) {
        uiThreadState.a(renderThreadState);
      }
    }
  }

  /**
   * Checks if the camera engine sequence has been reached, and if so applies the render
   * state to the UI state.
   *
   * <p>Note: this should only be executed on the UI thread.
   *
   * @return true if the state has been applied
   */
  private boolean applyIfCurrent(long eng) {
    uiThreadChecker.a();

    // Read without the lock; since both writes happen on the UI thread, this UI thread read sees
    // the latest value.
    if (sequence != eng) {
      return false;
    }

    uiThreadState.a(renderThreadState);
    return true;
  }
}
