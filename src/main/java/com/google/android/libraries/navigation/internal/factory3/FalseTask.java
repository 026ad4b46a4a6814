/*
 * A supplier whose a() returns Boolean.FALSE; it holds no state, so the shared falseTask instance
 * can be reused.
 */
package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.abb.cg;

/**
 * Task that always returns false.
 */
public final class FalseTask implements cg {
  private FalseTask() {
  }

  public FalseTask(int i) {
  }

  @Override
  public final Object a() {
    return Boolean.FALSE;
  }

  public static final FalseTask falseTask = new FalseTask(0);
}
