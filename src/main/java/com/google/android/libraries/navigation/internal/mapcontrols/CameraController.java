/*
 * Connects camera movement to client callbacks. animateTo stores one pending CancelCallback and
 * starts the action through a CameraViewAdapter. The camera then reports a completed move through
 * enqueueMove, or the end of a user interaction through onInteractionEnd. Completed moves are
 * handed to the executor, where move listeners run and the pending callback is finished; an
 * interaction end cancels the callback instead. Starting a new animation first cancels the
 * previous callback. The controller registers as the camera's handler only while it holds a
 * pending callback or a listener set.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.view.View;

import com.google.android.libraries.navigation.internal.camera7.CameraAction;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.camera7.ViewportHost;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraDriver;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraHandler;
import com.google.android.libraries.navigation.internal.cameracontrol.CancelCallback;
import com.google.android.libraries.navigation.internal.cameracontrol.MoveListener;
import com.google.android.libraries.navigation.internal.cameraposition.CameraPosition;
import com.google.android.libraries.navigation.internal.common.ArrayUtils;
import com.google.android.libraries.navigation.internal.common.Verifier;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class CameraController implements CameraHandler {
  private final ViewportHost callback;
  public final View view;
  public final Viewport cameraState;
  public final CameraDriver camera;
  private final Executor executor;
  /**
   * Above zero only while invokePendingCancel is delivering onCancelled to a replaced callback;
   * animateTo refuses to start a move during that time.
   */
  private int cancelDepth;
  private CancelCallback pendingCancel;
  private Set<MoveListener> listeners;

  CameraController(View view, Viewport cameraState, CameraDriver camera, Executor executor) {
    this.callback = new CameraViewAdapter(this);
    cancelDepth = 0;
    this.pendingCancel = null;
    this.listeners = null;
    this.view = view;
    this.cameraState = cameraState;
    this.camera = camera;
    this.executor = executor;
  }

  /**
   * Creates the set on first use and refreshes the camera registration only when the listener was
   * not already in it.
   */
  public final void addListener(MoveListener listener) {
    if (listeners == null) {
      listeners = new HashSet<>();
    }
    if (listeners.add(listener)) {
      updateState();
    }
  }

  public final void animateTo(CameraAction action, CancelCallback cancelCallback) {
    // Rejects a move started from inside an onCancelled that invokePendingCancel delivers, because
    // that nested move would replace the callback while it is being cancelled.
    ArrayUtils.checkState(this.cancelDepth == 0, "GmmCamera moved during a cancellation");
    // Cancels any earlier pending callback before storing this one, so the calls arrive in this
    // order: old onCancelled, then new onStarted, then the action is applied.
    this.setPendingCancel(cancelCallback);
    if (cancelCallback != null) {
      cancelCallback.onStarted();
    }
    action.applyTo(this.callback);
  }

  /**
   * Hands the pending callback out under the lock and clears it, so a second caller of this method
   * gets null and cannot deliver the same callback again.
   */
  private final synchronized CancelCallback takePendingCancel() {
    CancelCallback cancelCallback = this.pendingCancel;
    this.pendingCancel = null;
    updateState();
    return cancelCallback;
  }

  private final void invokePendingCancel() {
    if (this.pendingCancel != null) {
      this.cancelDepth++;
      try {
        CancelCallback takenCancel = takePendingCancel();
        if (takenCancel != null) {
          takenCancel.onCancelled();
        }
      } finally {
        this.cancelDepth--;
      }
    }
  }

  /**
   * Every registered listener hears each move before the pending callback, if there is one,
   * receives onFinished. With no pending callback, only the listeners run.
   */
  final void runListenersAndCancel(CameraPosition streamAction) {
    if (listeners != null) {
      for (MoveListener listener : listeners) {
        listener.onMove();
      }
    }
    CancelCallback takenCancel = takePendingCancel();
    if (takenCancel != null) {
      takenCancel.onFinished();
    }
  }

  @Override
  public final void onInteractionEnd() {
    CancelCallback takenCancel = takePendingCancel();
    if (takenCancel != null) {
      takenCancel.onCancelled();
    }
  }

  @Override
  public final void enqueueMove(CameraPosition streamAction) {
    // Listeners and onFinished run on the executor's thread, not on the thread that reports the
    // move.
    executor.execute(() -> runListenersAndCancel(streamAction));
  }

  private final void setPendingCancel(CancelCallback cancelCallback) {
    Verifier.verify(this.cancelDepth == 0);
    invokePendingCancel();
    this.pendingCancel = cancelCallback;
    updateState();
  }

  // Registers with the camera only while there is something to notify.
  private final void updateState() {
    this.camera.setHandler(this.pendingCancel == null && this.listeners == null ? null : this);
  }
}
