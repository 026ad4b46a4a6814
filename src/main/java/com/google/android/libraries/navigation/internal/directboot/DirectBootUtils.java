package com.google.android.libraries.navigation.internal.directboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.os.UserManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.ace.ax;
import com.google.android.libraries.navigation.internal.ace.bb;

import java.util.concurrent.atomic.AtomicBoolean;

/** Static utility functions that help determine whether the device is locked. */
public class DirectBootUtils {
  private static UserManager userManager;
  /**
   * Starts true when direct boot is unsupported, so every unlock check then short-circuits without
   * querying UserManager.
   */
  private static volatile boolean unlocked = !isDirectBootSupported();
  private static boolean unlockFallback = false;

  /**
   * Returns the context's device-protected storage context. See {@link
   * Context#createDeviceProtectedStorageContext()}. If {@code context} is already device-protected,
   * this method returns {@code context}.
   */
  private static Context getDeviceProtectedContext(Context context) {
    return context.isDeviceProtectedStorage()
        ? context
        : context.createDeviceProtectedStorageContext();
  }

  /**
   * Returns the storage context for providing direct boot. If possible, it will be the context's
   * device-protected context -- see {@link #getDeviceProtectedContext(Context)}. But if direct boot
   * isn't supported, it will be {@code context}.
   */
  public static Context getStorageContext(Context context) {
    return isDirectBootSupported() ? getDeviceProtectedContext(context) : context;
  }

  /** Returns the {@link UserManager} service. */
  private static UserManager getUserManager(Context context) {
    // Lazily cached; checkUserUnlocked clears it after a NullPointerException or once the user is
    // unlocked, so the next call fetches a new instance.
    if (userManager == null) {
      userManager = context.getSystemService(UserManager.class);
    }
    return userManager;
  }

  /**
   * Runs {@code runnable} immediately if the user is unlocked, or as soon as the user is unlocked if
   * it isn't currently.
   *
   * @param context the application or settings context.
   * @param runnable the task to run when the user is unlocked.
   * @return a future that will complete when the user is unlocked and the task has been run.
   */
  public static bb<Void> runWhenUnlocked(Context context, Runnable runnable) {
    // Fast path: when already unlocked the runnable runs synchronously on the caller's thread.
    if (isUnlocked(context)) {
      runnable.run();
      // A completed future holding null.
      return (bb<Void>) ax.a;
    }
    return CallbackToFutureAdapter.getFuture(
        completer -> {
          // Guards that exactly one of the receiver, the race check below, or cancellation claims
          // the single unregister and run.
          AtomicBoolean completed = new AtomicBoolean();
          BroadcastReceiver receiver = new UnlockReceiver(completed, runnable, completer);

          // Register before rechecking, so an unlock between the first check and registration is
          // not missed.
          context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
          // An unlock that landed just before registration sends no broadcast, so the state is
          // rechecked here; compareAndSet keeps the receiver from also running the task.
          if (isUnlocked(context) && completed.compareAndSet(false, true)) {
            // Defend against a just-now unlock race.
            context.unregisterReceiver(receiver);
            runnable.run();
            completer.set(null);
          } else {
            // Setup cancellation.
            completer.addCancellationListener(
                () -> {
                  // Skip unregistering if the receiver or the race check already claimed
                  // completion, since unregistering twice would throw.
                  if (completed.compareAndSet(false, true)) {
                    context.unregisterReceiver(receiver);
                  }
                },
                ab.INSTANCE);
          }
          // Debug label for the future; it does not affect completion.
          return "DirectBootUtils.runWhenUnlocked";
        });
  }

  /** Checks if the user is unlocked. Performs caching and some bookkeeping. */
  private static boolean isUnlockedCached(Context context) {
    // Volatile read without locking; once true it never returns to false, so this is the common
    // fast path.
    if (unlocked) {
      return true;
    }
    synchronized (DirectBootUtils.class) {
      if (unlocked) {
        // Were unlocked in another thread while we were waiting to synchronize on
        // DirectBootUtils.class.
        return true;
      }

      // Only a positive result is cached; a locked result is rechecked on every call, because the
      // user may unlock later.
      boolean result = checkUserUnlocked(context);
      if (result) {
        // Once unlocked, stay unlocked.
        unlocked = result;
      }
      return result;
    }
  }

  /**
   * Checks if the user is unlocked. Considers the user as unlocked if {@link
   * UserManager#isUserUnlocked} returns true or the user is not running.
   *
   * <p>On a {@link NullPointerException} the check is retried once with a fresh {@link
   * UserManager}; if both attempts fail, the user is considered locked.
   */
  private static boolean checkUserUnlocked(Context context) {
    boolean result = false;
    for (int tries = 1; tries <= 2; tries++) {
      UserManager manager = getUserManager(context);
      // With no UserManager available the user is treated as unlocked, so callers are not blocked
      // indefinitely.
      if (manager == null) {
        return true;
      }
      try {
        boolean isUnlocked = manager.isUserUnlocked();
        // A user that is not running also counts as unlocked.
        result = isUnlocked || !manager.isUserRunning(Process.myUserHandle());
        break;
      } catch (NullPointerException e) {
        // Try again with fresh UserManager.
        userManager = null;
      }
    }
    if (result) {
      // After unlock the cached manager is dropped, because isUnlockedCached no longer calls
      // through here.
      userManager = null;
    }
    return result;
  }

  /** Checks if the credential-protected storage for the current user is currently locked. */
  public static boolean isLocked(Context context) {
    return isDirectBootSupported() && !isUnlockedCached(context);
  }

  /** Checks if the credential-protected storage for the current user is currently unlocked. */
  public static boolean isUnlocked(Context context) {
    return !isDirectBootSupported() || isUnlockedCached(context);
  }

  /** Returns whether this device's OS supports direct-boot functionality. */
  public static boolean isDirectBootSupported() {
    return true;
  }

  private DirectBootUtils() {}
}
