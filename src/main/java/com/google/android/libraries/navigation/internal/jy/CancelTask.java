/*
 * When run, passes the fixed code 6 to the held callback's short-taking method.
 */
package com.google.android.libraries.navigation.internal.jy;

final class CancelTask implements Runnable {
   private final a_2.a_3 callback;

   CancelTask(a_2.a_3 callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.callback.a((short)6);
   }
}
