package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.overlay4.Dispatcher;
import com.google.android.libraries.navigation.internal.overlay4.TouchHandler;

import java.util.List;

/** Runs the pending tasks and updates the style listeners of a {@link TileStyleHost} each frame. */
final class TileStyleListener implements Dispatcher {
  private final TileStyleHost.TileStyleState state;

  TileStyleListener(TileStyleHost.TileStyleState listeners) {
    state = listeners;
  }

  @Override
  public final void dispatch(Viewport view, TouchHandler batch) {
    // The flag is cleared before the tasks run, so a request raised during this dispatch is kept
    // for the next frame.
    boolean updateABCS = state.needsUpdate.getAndSet(false);

    // Take the pending tasks and swap the listener lists under the lock, so the tasks and
    // listeners can run without holding it.
    synchronized (state.lock) {
      state.runningTasks.clear();
      state.runningTasks.addAll(state.pendingTasks);
      state.pendingTasks.clear();
      List<StyleUpdateListener> swap = state.listeners;
      state.listeners = state.workingListeners;
      state.workingListeners = swap;
      // After the swap, listeners added during the dispatch go into the emptied list and are
      // merged back at the end.
      state.listeners.clear();
    }

    for (Runnable updateListener : state.runningTasks) {
      updateListener.run();
    }

    // Drop detached listeners; update the others if an update was requested.
    int i = state.workingListeners.size() - 1;
    while (i >= 0) {
      if (state.workingListeners.get(i).isDetached()) {
        state.workingListeners.remove(i);
      } else {
        if (updateABCS) {
          state.workingListeners.get(i).onStyleUpdate(
              av.a(TileStyleHost.getCamera(state.owner)),
              TileStyleHost.getViewState(state.owner),
              TileStyleHost.getStyleOptions(state.owner),
              TileStyleHost.getFrameInfo(state.owner));
        }
      }
      i--;
    }

    // Merge in the listeners added meanwhile and swap the lists back.
    synchronized (state.lock) {
      // Listeners added during the dispatch are appended after the surviving ones and are not
      // updated until a later frame.
      state.workingListeners.addAll(state.listeners);
      List<StyleUpdateListener> swap = state.listeners;
      state.listeners = state.workingListeners;
      state.workingListeners = swap;
      state.workingListeners.clear();
    }
  }
}
