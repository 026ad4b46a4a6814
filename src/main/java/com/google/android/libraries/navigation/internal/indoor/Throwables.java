/*
 * Adds a suppressed exception to main through reflection on Throwable.addSuppressed; any exception
 * from the lookup or call is swallowed.
 */
package com.google.android.libraries.navigation.internal.indoor;

import java.lang.reflect.Method;

public final class Throwables {
  public static void addSuppressedSafely(Throwable main, Throwable suppressed){
    try {
      Method addSuppressed = Throwable.class.getDeclaredMethod(
          "addSuppressed",
          new Class[] {Throwable.class});
      addSuppressed.invoke(main, new Object[] {suppressed});
    }
    catch (Exception ex){}
  }
}
