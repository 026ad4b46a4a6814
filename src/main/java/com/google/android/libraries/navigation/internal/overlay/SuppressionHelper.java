package com.google.android.libraries.navigation.internal.overlay;

import java.lang.reflect.Method;

/**
 * Utility class to provide static methods that provide access methods on all supported Java
 * releases as some exceptions capabilities may not be present.
 */
public final class SuppressionHelper
{

  /**
   * Suppress the given throwable on the provided target.
   */
  public static void addSuppressed(Throwable target, Throwable toSuppress)
  {
    try
    {
      // Reflection keeps this usable where Throwable has no addSuppressed; the lookup is repeated
      // on each call.
      Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed",
              Throwable.class);
      // Exceptions from the lookup or the call are all ignored.
      addSuppressedMethod.invoke(target, toSuppress);
    }
    catch (Exception e)
    {
      // Ignore - method not supported
    }
  }
}
