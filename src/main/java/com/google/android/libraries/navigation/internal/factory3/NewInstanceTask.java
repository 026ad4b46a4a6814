package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.abb.cg;

/**
 * Task that creates a new {@link TaskResult} on each call.
 */
public final class NewInstanceTask implements cg {
  private ContextHelper factory;

  @Override
  public final Object a() {
    // The factory field is not used; each call returns a fresh result.
    return new TaskResult();
  }

  public NewInstanceTask(ContextHelper factory) {
    this.factory = factory;
  }
}
