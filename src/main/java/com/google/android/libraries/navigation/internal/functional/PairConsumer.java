package com.google.android.libraries.navigation.internal.functional;

/** * Represents an operation that accepts two input arguments and returns no
 * result. This is a functional interface whose functional method is
 * {@link #accept(Object, Object)}.  */
public interface PairConsumer<T, V> {

  /** Performs the operation for the given pair of arguments. */
  public abstract void accept(T t, V v);

}
