package com.google.android.libraries.navigation.internal.navmap;

/**
 * Builds a new MapGestureListener for each a(dispatcher) call. A null dispatcher is rejected with
 * NullPointerException before any listener exists.
 */
public final class RouteListenerFactory implements com.google.android.libraries.navigation.internal.sf.n {
  @Override
  public com.google.android.libraries.navigation.internal.sf.l a(
      com.google.android.libraries.navigation.internal.sc.j dispatcher) {
    return createHandler(dispatcher);
  }

  private static MapGestureListener createHandler(
      com.google.android.libraries.navigation.internal.sc.j dispatcher) {
    return new MapGestureListener(checkNotNull(dispatcher, 1));
  }

  /**
   * Returns the argument unchanged when non-null. A null argument throws NullPointerException, so
   * createHandler never builds a listener around null.
   */
  private static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }
    return argument;
  }
}
