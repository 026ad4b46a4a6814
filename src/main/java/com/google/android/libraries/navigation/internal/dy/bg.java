package com.google.android.libraries.navigation.internal.dy;

import com.google.android.libraries.navigation.internal.ace.bu;

import java.util.List;

/**
 * Simple container holding the three segment styles. Applied in order of focused segments marked by
 * {@code an.i()}, the other focused segments, and finally unfocused segments.
 */
public class bg implements be {

  private static final com.google.android.libraries.navigation.internal.abf.c a =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/dy/bg");

  /** The style that is applied to focused segments for which {@code an.i()} holds. */
  private final com.google.android.libraries.navigation.internal.rm.bd b;

  /** The style that is applied to the other focused segments. */
  private final com.google.android.libraries.navigation.internal.rm.bd c_3;

  /** The style that is applied to unfocused segments. */
  private final com.google.android.libraries.navigation.internal.rm.bd d;

  /**
   * Creates a {@code bg} once the three given styles have resolved. The first style applies to
   * focused segments for which {@code an.i()} holds, the second to the other focused segments, and
   * the third to unfocused segments. If any of them fails, the returned future fails with its
   * error.
   *
   * @param focusedStyle the style for focused segments for which {@code an.i()} holds
   * @param alternateStyle the style for the other focused segments
   * @param defaultStyle the style for unfocused segments
   * @return a future {@code be} which completes when all the given styles have resolved
   */
  public static com.google.android.libraries.navigation.internal.ace.bb<be> a(
      com.google.android.libraries.navigation.internal.rm.bd focusedStyle,
      com.google.android.libraries.navigation.internal.rm.bd alternateStyle,
      com.google.android.libraries.navigation.internal.rm.bd defaultStyle) {
    // Each style is resolved through ae.a before the container is built.
    com.google.android.libraries.navigation.internal.ace.bb<com.google.android.libraries.navigation.internal.rm.bd> focusedShapeFuture = ae.a(focusedStyle);
    com.google.android.libraries.navigation.internal.ace.bb<com.google.android.libraries.navigation.internal.rm.bd> alternateShapeFuture = ae.a(alternateStyle);
    com.google.android.libraries.navigation.internal.ace.bb<com.google.android.libraries.navigation.internal.rm.bd> defaultShapeFuture = ae.a(defaultStyle);

    bu<be> result = new bu<>();
    // The success callback runs on the thread that completes the combined future (ab.INSTANCE).
    // The list order follows the argument order of ap.b, which maps index 0, 1 and 2 to the
    // focused, alternate and default styles.
    com.google.android.libraries.navigation.internal.aaw.a_2.a(
        com.google.android.libraries.navigation.internal.ace.ap.b(focusedShapeFuture, alternateShapeFuture, defaultShapeFuture),
        new com.google.android.libraries.navigation.internal.ace.aq<List<com.google.android.libraries.navigation.internal.rm.bd>>() {
          @Override
          public final void a(List<com.google.android.libraries.navigation.internal.rm.bd> styles) {
            result.a(new bg(styles.get(0), styles.get(1), styles.get(2)));
          }

          @Override
          public final void a(Throwable error) {
            result.a(error);
          }
        },
        com.google.android.libraries.navigation.internal.ace.ab.INSTANCE);

    return result;
  }

  bg(
      com.google.android.libraries.navigation.internal.rm.bd focusedStyle,
      com.google.android.libraries.navigation.internal.rm.bd alternateStyle,
      com.google.android.libraries.navigation.internal.rm.bd defaultStyle) {
    this.b = focusedStyle;
    this.c_3 = alternateStyle;
    this.d = defaultStyle;
  }

  @Override
  public final bh a(ab factory) {
    // Double dispatch: the factory chooses the bh that fits this style container.
    return factory.a(this);
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rm.bd a() {
    return b;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rm.bd b() {
    return c_3;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rm.bd c() {
    return d;
  }
}
