package com.google.android.libraries.navigation.internal.guidednav2;

/** Calls {@link Throwable#addSuppressed} reflectively, ignoring any failure to do so. */
public final class SuppressedExceptions {
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    try{
      // Looked up by reflection, so any failure, including a runtime that does not have the
      // method, leaves the throwable unchanged.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
    }catch(Exception ex){
      // Reflection failed; the suppressed throwable is dropped.
    }
  }
}
