/*
 * Provides one shared Listener whose onStart and onStop do nothing.
 */
package com.google.android.libraries.navigation.internal.listener2;

import com.google.android.libraries.navigation.internal.datastore.Listener;

/**
 * A simple Listener that does nothing.
 */
public final class NoOpListener implements Listener {
  
  public static final NoOpListener INSTANCE = new NoOpListener();

  /**
   * Being private, this constructor leaves INSTANCE as the only instance.
   */
  private NoOpListener() {}

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
  }
}
