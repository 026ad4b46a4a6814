/*
 * Generic single-method consumer; CallbackAdapter passes successful future results through accept.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface Callback2<T> {
  public void accept(T obj);
}
