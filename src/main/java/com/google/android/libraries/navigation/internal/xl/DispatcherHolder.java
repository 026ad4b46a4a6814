/*
 * Gives each thread its own empty Dispatcher on its first get.
 */
package com.google.android.libraries.navigation.internal.xl;

final class DispatcherHolder<V> extends ThreadLocal<Dispatcher<V>> {

  @Override
  protected final Dispatcher<V> initialValue() {
    return new Dispatcher<V>();
  }
}
