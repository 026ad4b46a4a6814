/*
 * Tracks the camera's movement state and relays each change to registered callbacks and to an
 * internal set of move-started listeners. onCameraStateChanged records the state, sets the moving
 * flag and bumps a sequence counter; scheduleIdleCheck posts finishIfCurrent to the UI executor,
 * which clears moving only if no newer change came in. Once both the moving and started flags are
 * clear, cancelCurrentMove resets the state to -1 and fires the move-started callback slot. Only
 * the sequence counter is accessed under the object's lock.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.navigation.internal.adv.r;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class CameraMoveDispatcher {
    private static final String TAG = "ak";
    /**
     * Last state passed to onCameraStateChanged, or -1 when nothing is in progress; state -4
     * suppresses move-started notifications and stopCurrentMove's callback.
     */
    private int cameraState;
    private com.google.android.libraries.navigation.internal.ps.ab cameraStateCallback;
    private final CopyOnWriteArraySet<CameraMoveListener> moveListeners;
    private com.google.android.libraries.navigation.internal.ps.z moveCallback;
    private com.google.android.libraries.navigation.internal.ps.x moveStartedCallback;
    /**
     * Set by every state change and cleared only by an idle check that is still current.
     */
    private boolean moving;
    /**
     * Counts state changes so a posted idle check can tell whether it has been superseded.
     */
    private int sequence;
    /**
     * Set when state 1 arrives and cleared only by endSequence; while true, the camera still
     * counts as moving after an idle check.
     */
    private boolean started;
    private com.google.android.libraries.navigation.internal.ps.ad zoomCallback;
    private final Executor uiExecutor;
    private final com.google.android.libraries.navigation.internal.adv.aa uiThreadChecker;

    interface CameraMoveListener {
        void onCameraMoveStarted(int i);
    }

    /**
     * Maps internal states to public values: 1 stays 1, 2 and 4 both become 2, 3 stays 3; any
     * other value throws.
     */
    private static int toApiCameraState(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2 || i == 4) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        throw new IllegalStateException("Unknown camera state");
    }

    public CameraMoveDispatcher() {
        this(com.google.android.libraries.navigation.internal.adv.z.b(),
                com.google.android.libraries.navigation.internal.adv.aa.a);
    }

    private CameraMoveDispatcher(Executor executor, com.google.android.libraries.navigation.internal.adv.aa mainThreadAssert) {
        this.uiExecutor = r.a(executor, "uiThreadExecutor");
        this.uiThreadChecker = r.a(mainThreadAssert, "uiThreadChecker");
        this.moving = false;
        this.started = false;
        this.cameraState = -1;
        synchronized (this) {
            this.sequence = 0;
        }
        this.moveStartedCallback = null;
        this.moveCallback = null;
        this.cameraStateCallback = null;
        this.zoomCallback = null;
        this.moveListeners = new CopyOnWriteArraySet<>();
    }

    /**
     * A copy-on-write set ignores duplicate adds and lets dispatch iterate a snapshot while
     * listeners change.
     */
    public final void addMoveStartedListener(CameraMoveListener cameraMoveListener) {
        this.uiThreadChecker.a();
        this.moveListeners.add(r.a(cameraMoveListener, "InternalOnCameraMoveStartedListener"));
    }

    // Once neither a move nor a gesture is in progress, resets the state and reports the camera as idle.
    private final void cancelCurrentMove() {
        // Requires both flags clear: after a state-1 sequence, finishIfCurrent and endSequence
        // must both have run, in either order, before the camera goes idle.
        if (!isMoving()) {
            this.cameraState = -1;
            com.google.android.libraries.navigation.internal.ps.x callback = this.moveStartedCallback;
            if (callback != null) {
                try {
                    callback.a();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }

    public final void scheduleIdleCheck() {
        this.uiThreadChecker.b();
        final int i;
        synchronized (this) {
            // Captures the counter now; e.g. captured 5, then a state change makes it 6 before the
            // task runs, so finishIfCurrent(5) returns without clearing moving.
            i = this.sequence;
        }
        this.uiExecutor.execute(() -> finishIfCurrent(i));
    }

    final void finishIfCurrent(int i) {
        this.uiThreadChecker.a();
        synchronized (this) {
            // A lower value means a newer state change has superseded this check.
            if (i < this.sequence) {
                return;
            }
        }
        if (!this.moving) {
            com.google.android.libraries.navigation.internal.adv.n.a(TAG, 3);
            return;
        }
        this.moving = false;
        cancelCurrentMove();
    }

    public final void postCancel() {
        this.uiThreadChecker.b();
        // stopCurrentMove runs later and sees the state current at that moment, not at posting
        // time.
        this.uiExecutor.execute(this::stopCurrentMove);
    }

    final void stopCurrentMove() {
        this.uiThreadChecker.a();
        // Fires the camera-state callback only during a move whose latest state is not -4.
        if (this.moving && this.cameraState != -4) {
            com.google.android.libraries.navigation.internal.ps.ab callback = this.cameraStateCallback;
            if (callback != null) {
                try {
                    callback.a();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }


    /**
     * Empties all four callback slots and the listener set; cameraState, the flags and the counter
     * keep their values.
     */
    public final void clearListeners() {
        setZoomCallback(null);
        setCameraStateCallback(null);
        setMoveCallback(null);
        setMoveStartedCallback(null);
        this.moveListeners.clear();
    }


    public final void onCameraStateChanged(int state) {
        this.uiThreadChecker.a();
        synchronized (this) {
            // Invalidates every idle check scheduled before this change.
            this.sequence++;
        }
        // A repeated state is skipped except state 4, which counts as a change each time; e.g.
        // from idle, state 2 gives notifyMove false and notifyMoveStarted true, and a second state
        // 2 fires nothing.
        boolean changed = this.cameraState != state || state == 4;
        // Evaluated before the state below marks a move as in progress.
        boolean notifyMove = changed && isMoving();
        boolean notifyMoveStarted = changed && state != -4;
        this.cameraState = state;
        this.moving = true;
        if (state == 1) {
            this.started = true;
        }
        com.google.android.libraries.navigation.internal.ps.z callback = this.moveCallback;
        if (callback != null && notifyMove) {
            try {
                callback.a();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        // Internal listeners get the raw state, while zoomCallback gets the value mapped by
        // toApiCameraState.
        if (notifyMoveStarted) {
            for (CameraMoveListener cameraMoveListener : this.moveListeners) {
                cameraMoveListener.onCameraMoveStarted(state);
            }
            if (this.zoomCallback != null) {
                int apiCameraState = toApiCameraState(state);
                try {
                    this.zoomCallback.a(apiCameraState);
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }


    public final void endSequence() {
        this.uiThreadChecker.a();
        // Without a prior state 1 there is nothing to end, so the idle logic is not reached.
        if (!this.started) {
            com.google.android.libraries.navigation.internal.adv.n.a(TAG, 5);
            return;
        }
        this.started = false;
        cancelCurrentMove();
    }


    public final void setMoveStartedCallback(com.google.android.libraries.navigation.internal.ps.x callback) {
        this.uiThreadChecker.a();
        this.moveStartedCallback = callback;
    }


    public final void setMoveCallback(com.google.android.libraries.navigation.internal.ps.z callback) {
        this.uiThreadChecker.a();
        this.moveCallback = callback;
    }


    public final void setCameraStateCallback(com.google.android.libraries.navigation.internal.ps.ab callback) {
        this.uiThreadChecker.a();
        this.cameraStateCallback = callback;
    }


    public final void setZoomCallback(com.google.android.libraries.navigation.internal.ps.ad callback) {
        this.uiThreadChecker.a();
        this.zoomCallback = callback;
    }

    private final boolean isMoving() {
        return this.moving || this.started;
    }
}
