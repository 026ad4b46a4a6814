/*
 * Reads the type of the active network from the system ConnectivityManager and converts it to an
 * o.b.a_2 value. A missing service, no active network or a SecurityException leave the type at -1,
 * and any code the enum lookup cannot match is reported as NONE.
 */
package com.google.android.libraries.navigation.internal.yu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.libraries.navigation.internal.clientmetrics.o;

final class b {
   private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/yu/b");

   public static o.b.a_2 a(Context context) {
      // -1 is the value kept when no network type can be read.
      int networkType = -1;
      try {
         ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
               networkType = activeNetworkInfo.getType();
            }
         }
      } catch (SecurityException ignored) {
         // Without permission the network type stays unknown.
      }

      // If the lookup yields null, for example when no value matches the number, NONE is returned
      // instead of null.
      o.b.a_2 type = o.b.a_2.a(networkType);
      return type == null ? o.b.a_2.NONE : type;
   }
}
