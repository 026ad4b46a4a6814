/*
 * Registers, at most once per process, a receiver for com.google.android.gms.phenotype.UPDATE
 * broadcasts and routes each broadcast to the listeners whose key's a field equals its package
 * name. register records the listener first, keeping the first one per key, then installs the
 * receiver under LOCK with double-checked locking. When j.k() is true it passes RECEIVER_EXPORTED.
 * onReceive drops broadcasts that carry no package name or whose name contains ../ or /.. in it.
 */
package com.google.android.libraries.navigation.internal.flags3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.libraries.navigation.internal.abb.ar;
import com.google.android.libraries.navigation.internal.pa.j;
import com.google.android.libraries.navigation.internal.flags2.ah;

import java.util.ArrayList;
import java.util.List;

/** Manages a process-wide listener that will receive configuration update messages. */
public final class UpdateReceiver extends BroadcastReceiver {
  /**
   * Volatile so that the unlocked check in register sees a true value set by another thread.
   */
  private static volatile boolean registered;
  private static final Object LOCK = new Object();

  private static final ah<ar<String, String>, UpdateListener>
      listeners = ah.a();

  /**
   * Called when the receiver gets an UPDATE message. Passes the update to all registered
   * listeners of the package.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
    if (packageName == null) {
      return;
    }
    // Reject package names that could traverse directories.
    if ((packageName.contains("../")) || (packageName.contains("/.."))) {
      return;
    }
    // Loops over a snapshot of the keys so that listeners added during dispatch do not disturb the
    // loop; get may still return null, and that case is skipped.
    List<ar<String, String>> copiedKeys = new ArrayList<>(listeners.keySet());
    for (ar<String, String> key : copiedKeys) {
      // Only a is compared, so keys such as (p, x) and (p, y) are both notified for package p.
      if (key.a.equals(packageName)) {
        UpdateListener configCallback = listeners.get(key);
        if (configCallback == null) {
          continue;
        }
        configCallback.onPackageUpdated(packageName);
      }
    }
  }

  public static void register(Context context,
      ar<String, String> key, UpdateListener listener) {
    listeners.putIfAbsent(key, listener);

    if (!registered) {
      synchronized (LOCK) {
        if (!registered) {
          if (j.k()) {
            context.registerReceiver(
                new UpdateReceiver(),
                new IntentFilter("com.google.android.gms.phenotype.UPDATE"),
                Context.RECEIVER_EXPORTED);
          } else {
            context.registerReceiver(
                new UpdateReceiver(), new IntentFilter("com.google.android.gms.phenotype.UPDATE"));
          }
          // Set only after registerReceiver returns, so if registration throws, the flag stays
          // false and a later call tries again.
          registered = true;
        }
      }
    }
  }
}
