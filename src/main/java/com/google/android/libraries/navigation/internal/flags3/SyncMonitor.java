/*
 * Process-wide sync callback holder. instance is private and assigned only in getInstance, so
 * getInstance always returns a NoOpSyncMonitor, created once under double-checked locking.
 */
package com.google.android.libraries.navigation.internal.flags3;

public abstract class SyncMonitor implements SyncListener {

   private static volatile SyncMonitor instance;

   public static SyncMonitor getInstance() {
      if (instance == null) {
         synchronized (SyncMonitor.class) {
            if (instance == null) {
               instance = new SyncMonitor.NoOpSyncMonitor();
            }
         }
      }

      return instance;
   }

   public static final class NoOpSyncMonitor extends SyncMonitor {

      @Override
      public final void onSyncEnabled() {
      }

      @Override
      public final void onSyncDisabled() {
      }
   }
}
