package com.google.android.libraries.navigation.internal.camera2;

/** {@link Runnable} which performs no work when run. */
public final class NoOpRunnable implements Runnable {
   /**
    * Single shared instance; the class has no state, so one instance serves every caller.
    */
   public static final NoOpRunnable NO_OP = new NoOpRunnable(0);

   private NoOpRunnable() {}

   @Override
   public void run() {}

   /** The argument is ignored. */
   public NoOpRunnable(int i) {}
}
