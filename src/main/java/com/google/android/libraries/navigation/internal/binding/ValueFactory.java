package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

/** Static helpers for creating {@link ValueSource} instances. */
public final class ValueFactory<V extends ViewModel2, X> {
  /** Creates a {@link ValueSource} that returns the given constant value. */
  public static <V extends ViewModel2, X> ValueSource<V, X> constant(X value) {
    return new ConstantValue<V, X>(value);
  }

  /** Creates a {@link ValueSource} from a function. */
  public static <V extends ViewModel2, X> ValueSource<V, X> fromFunction(
      ItemFactory<V, X> function) {
    return new FunctionValue<V, X>(function);
  }

  /** Applies function during execution, given the model and current context. */
  public static <V extends ViewModel2, X> X apply(ItemFactory<V, X> function, V model) {
    // Functions may run only while a current context is set; calling from anywhere else throws
    // instead of running without one.
    Context currentCtx = ContextHolder.current();
    if (currentCtx == null) {
      throw new IllegalStateException(
          "VmFunction.apply() may not be called from here. VmFunctions must only be invoked by"
              + " Curvular internals or from within other VmFunctions, because correct execution"
              + " depends on private state managed by Curvular.");
    }
    return function.create(model, currentCtx);
  }

}
