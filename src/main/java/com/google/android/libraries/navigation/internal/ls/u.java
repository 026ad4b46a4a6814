/*
 * Only the static a(bc) does work: it takes the GMM_PICKER executor from the given bc via l.a and
 * passes it through ain.i.b. The instance a() always throws NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.ls;

import com.google.android.libraries.navigation.internal.threading.bc;

import java.util.concurrent.Executor;

public final class u implements com.google.android.libraries.navigation.internal.ain.d {
   @Override
   public final Object a() {
      throw new NoSuchMethodError();
   }

   public static Executor a(bc executorProvider) {
      return com.google.android.libraries.navigation.internal.ain.i.b(l.a(executorProvider));
   }
}
