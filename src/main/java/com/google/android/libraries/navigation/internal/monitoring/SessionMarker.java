package com.google.android.libraries.navigation.internal.monitoring;

import android.content.Context;
import android.os.StrictMode;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Writes a specific marker file when the app enters the foreground and deletes it when it enters
 * the background.
 */
public class SessionMarker implements DefaultLifecycleObserver {

  public interface StaleMarkerListener {
    void onStaleMarker();
  }

  private static SessionMarker instance;

  /**
   * Insertion-ordered, so listeners are notified in the order they registered, and duplicates are
   * ignored.
   */
  private final LinkedHashSet<StaleMarkerListener> listeners;
  private final String markerName;
  private String markerPath;
  private boolean started;

  public static synchronized SessionMarker getInstance() {
    if (instance == null) {
      instance = new SessionMarker(SessionMarker.class.getName());
    }
    return instance;
  }

  private SessionMarker(String markerName) {
    this.markerName = markerName;
    this.listeners = new LinkedHashSet<StaleMarkerListener>();
  }

  public final synchronized void addListener(StaleMarkerListener listener) {
    listeners.add(listener);
  }

  /**
   * A marker left behind means the previous session never reached onPause, which usually indicates
   * the process died in the foreground.
   */
  private final void notifyAndDeleteMarker() {
    File markerFile = new File(markerPath);

    // The permissive policy is restored in the finally block, because this disk access may run on
    // the main thread.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();

    try {
      if (markerFile.exists()) {
        for (StaleMarkerListener listener : listeners) {
          listener.onStaleMarker();
        }
        // Listeners run before the delete; if one throws, the marker stays in place and is
        // reported again next time.
        markerFile.delete();
      }
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  private final void createMarker() {
    File markerFile = new File(markerPath);

    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();

    try {
      markerFile.createNewFile();
    } catch (IOException e) {
        // Something went wrong, but there is no way to do much about it.
    } finally {
        StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  private final void deleteMarker() {
    // onPause can arrive before start has set the path.
    if (markerPath == null) {
      return;
    }
    File markerFile = new File(markerPath);

    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();

    try {
        if (markerFile.exists()) {
          markerFile.delete();
        }
    } finally {
        StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override
  public synchronized void onPause(LifecycleOwner owner) {
    deleteMarker();
  }

  @Override
  public synchronized void onResume(LifecycleOwner owner) {
    // Assumes start has run; the observer is registered only after markerPath is set.
    createMarker();
  }

  public final synchronized boolean start(Context context) {
    return start(context, ProcessLifecycleOwner.get().getLifecycle());
  }

  /**
   * Start monitoring the given lifecycle for foreground/background events and track the marker.
   * This function notifies all listeners of any stale markers present and deletes them.
   *
   * This function may be called more than once, however all calls after the first have no effect.
   *
   * @param context A Context that can be bound to for persistent storage, for use with
   *     Context#getFilesDir()
   * @param lifecycle Foreground/background lifecycle that notifies this class when the app
   *     state changes
   * @return true on the first call, false if monitoring was already started
   */
  public final synchronized boolean start(Context context, Lifecycle lifecycle) {
    if (started) {
      return false;
    }

    started = true;
    // Yields a doubled separator, which File tolerates; the name must stay stable across runs so
    // that stale markers are found.
    markerPath = context.getFilesDir() + "/" + java.io.File.separator + markerName;
    // Stale markers are checked before this session creates its own, otherwise the current session
    // would report itself.
    notifyAndDeleteMarker();
    lifecycle.addObserver(this);
    // addObserver replays events, but the marker is also created here explicitly when the app is
    // already resumed at start.
    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      createMarker();
    }
    return true;
  }

  @Override
  public void onCreate(LifecycleOwner owner) {}

  @Override
  public void onStart(LifecycleOwner owner) {}

  @Override
  public void onStop(LifecycleOwner owner) {}

  @Override
  public void onDestroy(LifecycleOwner owner) {}
}
