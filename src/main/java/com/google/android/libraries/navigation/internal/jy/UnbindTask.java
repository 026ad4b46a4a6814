/*
 * When run, calls the a method of the outer object's enclosing instance with the stored connection
 * key, the outer object's val$a value and the stored ServiceConnection, in that order.
 */
package com.google.android.libraries.navigation.internal.jy;

import android.content.ServiceConnection;

final class UnbindTask implements Runnable {
   private final a_2$1 outer;
   private final com.google.android.libraries.navigation.internal.pr.a_2 connectionKey;
   private final ServiceConnection connection;

   UnbindTask(a_2$1 outer, com.google.android.libraries.navigation.internal.pr.a_2 connectionKey, ServiceConnection connection) {
      this.outer = outer;
      this.connectionKey = connectionKey;
      this.connection = connection;
   }

   @Override
   public final void run() {
      this.outer.this$0.a(this.connectionKey, this.outer.val$a, this.connection);
   }
}
