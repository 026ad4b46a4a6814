package com.google.android.libraries.navigation.internal.js;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.aim.a_2;

/**
 * A thread-safe provider that supplies a lazily-initialized singleton instance of type T.
 */
public class LazySingleton<T> implements a_2<T> {
  private final cg<T> delegate;
  private transient volatile boolean initialized;
  private transient T value;

  /**
   * Returns a {@link LazySingleton} that obtains its value once from the given supplier.
   */
  public static <T> LazySingleton<T> of(cg<T> delegate) {
    return new LazySingleton<T>(av.a(delegate));
  }

  private LazySingleton(cg<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final T a() {
    // Double-checked locking: the volatile flag is written after value, so a thread that sees true
    // also sees the value.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          // The delegate runs at most once; if it throws, initialized stays false and the next
          // call tries again.
          T t = delegate.a();
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() {
    return "LazySingleton.of(" + delegate + ")";
  }
}
